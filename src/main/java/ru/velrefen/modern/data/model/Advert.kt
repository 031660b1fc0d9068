/*
 * One advert from the paged getAdverts response; postDate stays unparsed text.
 */
package ru.velrefen.modern.data.model

data class Advert(
    val id: Long,
    val uuid: String,
    val firstImageHref: String,
    val title: String,
    val postDate: String
)
