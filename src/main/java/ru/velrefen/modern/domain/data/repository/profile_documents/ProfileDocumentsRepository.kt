/*
 * Listing suspends and returns a page, while upload and delete report through callbacks, so
 * callers need a coroutine only to list.
 */
package ru.velrefen.modern.domain.data.repository.profile_documents

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.data.network.dto.PageResponse

/** The documents and photos of the user's profile. */
interface ProfileDocumentsRepository {
    /** Page [page] (from 0) of [size] photos, or of the other documents. */
    suspend fun getDocuments(photos: Boolean, page: Int, size: Int): PageResponse<Document>

    /**
     * Takes the file's name and raw bytes; on success it hands back a Document.
     */
    fun uploadDocument(
        fileName: String,
        bytes: ByteArray,
        onSuccess: (Document) -> Unit,
        onError: (ErrorModelNew) -> Unit,
    )

    fun deleteDocument(id: Int, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)
}
