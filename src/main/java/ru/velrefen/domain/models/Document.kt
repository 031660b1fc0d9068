/*
 * Describes a document by id, name and url; createdDate may be omitted and then is null.
 */
package ru.velrefen.domain.models

class Document(val id: Int, val name: String?, val url: String?, val createdDate: String? = null)
