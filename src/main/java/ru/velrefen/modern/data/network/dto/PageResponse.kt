package ru.velrefen.modern.data.network.dto

/** One page of a paged list; [last] is true on the list's last page. */
class PageResponse<T>(val content: List<T>?, val last: Boolean)
