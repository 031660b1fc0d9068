/*
 * Forwards service catalogue queries one to one to APIMethodsNew, handing each decoded body to
 * onSuccess or each error to onError. It keeps no state and caches nothing.
 */
package ru.velrefen.modern.data.model

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.requestBody

class ServiceModel(private val api: APIMethodsNew) : ServiceModelOperations {

    override fun getPopularServices(onSuccess: (List<Service>) -> Unit, onError: (ErrorModelNew) -> Unit) {
        api.getPopularServices().requestBody(onSuccess, onError)
    }

    override fun getServices(
        configurationItemId: Long,
        serviceId: Long,
        onSuccess: (Service) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        // Both ids go into the URL path.
        api.getServices(configurationItemId, serviceId).requestBody(onSuccess, onError)
    }

    override fun getServiceFullInfo(serviceId: Long, onSuccess: (Service) -> Unit, onError: (ErrorModelNew) -> Unit) {
        api.getServiceFullInfo(serviceId).requestBody(onSuccess, onError)
    }

    override fun getSystemServiceInfo(name: String?, onSuccess: (Service) -> Unit, onError: (ErrorModelNew) -> Unit) {
        // A null name is sent without the name query parameter.
        api.getSystemServiceInfo(name).requestBody(onSuccess, onError)
    }

    override fun getTimeSlots(
        serviceId: Long,
        dateFrom: String,
        dateTo: String,
        onSuccess: (List<DatesTimeSlot>) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        // The dates go out exactly as given; DatesHelper.getFormattedServerDate produces the
        // yyyy-MM-dd form.
        api.getTimeSlots(serviceId, dateFrom, dateTo).requestBody(onSuccess, onError)
    }
}
