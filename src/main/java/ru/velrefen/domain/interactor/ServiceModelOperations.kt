/*
 * Declares the asynchronous catalogue reads: popular services, one node of the service tree, a
 * single service, a service looked up by name, and the free time slots for booking one.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Service

interface ServiceModelOperations {

    fun getPopularServices(onSuccess: (List<Service>) -> Unit, onError: (ErrorModelNew) -> Unit)

    /** The catalogue node [serviceId] with its children, as offered to [configurationItemId]. */
    fun getServices(
        configurationItemId: Long,
        serviceId: Long,
        onSuccess: (Service) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    fun getServiceFullInfo(serviceId: Long, onSuccess: (Service) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Looks a service up by name instead of id; name may be null.
     */
    fun getSystemServiceInfo(name: String?, onSuccess: (Service) -> Unit, onError: (ErrorModelNew) -> Unit)

    /** Free slots per date between [dateFrom] and [dateTo] ("yyyy-MM-dd"). */
    fun getTimeSlots(
        serviceId: Long,
        dateFrom: String,
        dateTo: String,
        onSuccess: (List<DatesTimeSlot>) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )
}
