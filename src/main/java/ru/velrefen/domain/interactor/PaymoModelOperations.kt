package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.domain.models.PaymoWidgetInstance

interface PaymoModelOperations {
    fun getUnauthorizedPaymoWidgetUrl(
        apiKey: String,
        onSuccess: (PaymoWidgetInstance) -> Unit,
        onError: (ErrorModelNew) -> Unit,
    )

    fun getPaymoWidget(settings: PaymoSettingsData, onSuccess: (PaymentWidget) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun getUnauthPaymoWidget(
        instanceUrl: String,
        settings: PaymoSettingsData,
        onSuccess: (PaymentWidget) -> Unit,
        onError: (ErrorModelNew) -> Unit,
    )
}
