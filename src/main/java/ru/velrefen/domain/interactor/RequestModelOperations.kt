/*
 * Declares the asynchronous request operations: creating one request, listing them, and two fast
 * paths that order services directly, answered with a FastTicket or an Invoice.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.FastTicket
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder

interface RequestModelOperations {

    /** Sends the request with its fields, photos and documents; gives the request as stored. */
    fun createRequest(request: Request, onSuccess: (Request?) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun getRequests(onSuccess: (List<Request>) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Orders several services for one configuration item at once; each RequestIdFastOrder carries
     * its service id, count and optional slot.
     */
    fun fastCreateRequest(
        configurationItemId: Long,
        orders: ArrayList<RequestIdFastOrder>,
        onSuccess: (FastTicket) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /** Orders [count] of the service and gives the invoice to pay for it. */
    fun fastPayRequest(
        serviceId: Long,
        count: Int,
        dateRequest: DateRequest,
        onSuccess: (Invoice) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /**
     * Receives a loaded request, which may be null.
     */
    interface RequestInfoListener {
        fun onRequestInfoLoaded(request: Request?)
    }
}
