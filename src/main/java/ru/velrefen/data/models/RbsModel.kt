package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.RbsModelOperations
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request

/** Payments through the RBS gateway: registration and status. */
class RbsModel(private val api: APIMethodsNew) : RbsModelOperations {

    override fun registerPayment(
        paymentInfo: PaymentInfo,
        settings: PaymoSettingsData,
        onSuccess: (PaymentWidget) -> Unit,
        onError: (ErrorModelNew) -> Unit,
    ) = api.registerRbsPayment(paymentInfo.absoluteBalance, settings)
        .request({ it?.let(onSuccess) ?: onError(ErrorModelNew()) }, onError)

    override fun getPaymentStatus(paymentId: String, onSuccess: (PaymentWidget) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getRbsPaymentStatus(paymentId).request({ it?.let(onSuccess) ?: onError(ErrorModelNew()) }, onError)
}
