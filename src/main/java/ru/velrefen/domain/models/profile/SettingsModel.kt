/*
 * Wraps three settings endpoints of APIMethodsNew and passes each result or error to the caller's
 * callbacks.
 */
package ru.velrefen.domain.models.profile

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request

/** The user's mailing settings and the locales the server supports. */
class SettingsModel(private val api: APIMethodsNew) {

    /**
     * A null body reaches onSuccess as an empty list, so callers never get null here.
     */
    fun getSupportedLocales(
        onSuccess: MVC.ModelOperations.OnSuccessListener<List<String>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = api.getSupportedLocales().request({ onSuccess.onSuccess(it.orEmpty()) }, onError::onError)

    /**
     * Success carries no data. A null value goes out without the query parameter, because Retrofit
     * leaves null queries out.
     */
    fun switchAdvertisingMailing(value: Boolean?, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.switchAdvertisingMailing(value).request({ onSuccess() }, onError)

    fun updateRequestStatusMailing(value: Boolean?, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.updateRequestStatusMailing(value).request({ onSuccess() }, onError)
}
