/*
 * Sends service requests and fast orders through APIMethodsNew. createRequest first packs the
 * attachments with FilesHelper, photos and then files, and sends the request only once both are
 * packed. The other methods call the API directly and pass the decoded body, or the error, to the
 * callbacks.
 */
package ru.velrefen.modern.data.model

import okhttp3.MultipartBody
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.FastTicket
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.helpers.FilesHelper
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.data.network.requestBody

class RequestModel(private val api: APIMethodsNew) : RequestModelOperations {

    override fun createRequest(request: Request, onSuccess: (Request?) -> Unit, onError: (ErrorModelNew) -> Unit) {
        // Photos and documents are read and packed first; the request goes out once all are ready.
        FilesHelper.uploadFiles(request.photos, PHOTOS_PART, object : FilesHelper.UploadMultipartListener {
            override fun onLoaded(files: List<MultipartBody.Part>) {
                // Keeps the photo parts under their own name before the inner callback's files
                // parameter shadows the outer one.
                val photos = ArrayList(files)
                FilesHelper.uploadFiles(request.files, FILES_PART, object : FilesHelper.UploadMultipartListener {
                    override fun onLoaded(files: List<MultipartBody.Part>) {
                        // Sent only from the inner callback, so the request waits for both
                        // uploads, with photos first in the part list. An upload error goes to the
                        // same onError as a network error.
                        api.createRequest(request, photos + files).request(onSuccess, onError)
                    }
                }, onError)
            }
        }, onError)
    }

    override fun getRequests(onSuccess: (List<Request>) -> Unit, onError: (ErrorModelNew) -> Unit) {
        api.getRequests().requestBody(onSuccess, onError)
    }

    override fun fastCreateRequest(
        configurationItemId: Long,
        orders: ArrayList<RequestIdFastOrder>,
        onSuccess: (FastTicket) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        api.fastCreateRequest(configurationItemId, orders).requestBody(onSuccess, onError)
    }

    override fun fastPayRequest(
        serviceId: Long,
        count: Int,
        dateRequest: DateRequest,
        onSuccess: (Invoice) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        // Wraps the single service, count and date into one RequestIdFastOrder body.
        api.fastPayRequest(RequestIdFastOrder(serviceId, count, dateRequest)).requestBody(onSuccess, onError)
    }

    companion object {
        /**
         * Part names given to FilesHelper for the photos and the documents.
         */
        const val PHOTOS_PART = "photos"
        const val FILES_PART = "files"
    }
}
