/*
 * Lists profile documents through a suspend API call, and uploads or deletes one through the
 * callback helpers. Upload wraps the raw bytes in a single multipart part, while delete sends only
 * the id.
 */
package ru.velrefen.modern.data.repository.profile_documents

import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.dto.PageResponse
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.data.network.requestBody
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository

class ProfileDocumentsRepositoryImpl(private val api: APIMethodsNew) : ProfileDocumentsRepository {

    override suspend fun getDocuments(photos: Boolean, page: Int, size: Int): PageResponse<Document> =
        api.getProfileDocuments(photos, page, size)

    /** The file goes with the type its name suggests, so that an image is stored as a photo. */
    override fun uploadDocument(
        fileName: String,
        bytes: ByteArray,
        onSuccess: (Document) -> Unit,
        onError: (ErrorModelNew) -> Unit,
    ) {
        // The type comes from the name's extension alone, so "scan.jpg" gives "image/jpeg" and a
        // name with no known extension falls back to octet-stream.
        val type = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
        val part = MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(type.toMediaTypeOrNull()))
        // Uses requestBody, not request, so a 2xx without a Document body becomes onError.
        api.uploadProfileDocument(part).requestBody(onSuccess, onError)
    }

    /**
     * Success needs no body, so the answer's body is dropped.
     */
    override fun deleteDocument(id: Int, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.deleteProfileDocument(id).request({ onSuccess() }, onError)
}
