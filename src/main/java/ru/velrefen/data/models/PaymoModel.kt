/*
 * Three widget lookups, each made through requestBody with the callback interfaces bridged by
 * method references; none substitutes a value for an empty body. The unauthorized widget URL comes
 * from routerApi, keyed by an api key. The other two widgets come from api, one for a signed-in
 * user and one that carries an instance URL.
 */
package ru.velrefen.data.models

import ru.velrefen.domain.interactor.ErrorCallback
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.ResultCallback
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.domain.models.PaymoWidgetInstance
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.network.requestBody

/**
 * Payments through the Paymo widget: the router gives a widget instance to users who are not
 * signed in, the backend registers the payment.
 */
class PaymoModel(private val routerApi: RouterApi, private val api: APIMethodsNew) : PaymoModelOperations {

    override fun getUnauthorizedPaymoWidgetUrl(
        apiKey: String,
        onSuccess: ResultCallback<PaymoWidgetInstance>,
        onError: ErrorCallback,
    ) = routerApi.getUnauthorizedPaymoWidgetUrl(apiKey).requestBody(onSuccess::onResult, onError::onError)

    override fun getPaymoWidget(settings: PaymoSettingsData, onSuccess: ResultCallback<PaymentWidget>, onError: ErrorCallback) =
        api.getPaymoWidget(settings).requestBody(onSuccess::onResult, onError::onError)

    /**
     * The instance URL is passed to api together with the settings, and this model stores nothing
     * from it.
     */
    override fun getUnauthPaymoWidget(
        instanceUrl: String,
        settings: PaymoSettingsData,
        onSuccess: ResultCallback<PaymentWidget>,
        onError: ErrorCallback,
    ) = api.getUnauthPaymoWidget(instanceUrl, settings).requestBody(onSuccess::onResult, onError::onError)
}
