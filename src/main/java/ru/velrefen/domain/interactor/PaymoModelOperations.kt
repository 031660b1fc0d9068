/*
 * Declares the asynchronous calls that produce payment widgets; getUnauthorizedPaymoWidgetUrl
 * yields a PaymoWidgetInstance whose widgetInstanceUrl fits the instanceUrl that
 * getUnauthPaymoWidget takes, while getPaymoWidget needs no instance.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.domain.models.PaymoWidgetInstance

interface PaymoModelOperations {
    fun getUnauthorizedPaymoWidgetUrl(
        apiKey: String,
        onSuccess: ResultCallback<PaymoWidgetInstance>,
        onError: ErrorCallback,
    )

    fun getPaymoWidget(settings: PaymoSettingsData, onSuccess: ResultCallback<PaymentWidget>, onError: ErrorCallback)

    fun getUnauthPaymoWidget(
        instanceUrl: String,
        settings: PaymoSettingsData,
        onSuccess: ResultCallback<PaymentWidget>,
        onError: ErrorCallback,
    )
}
