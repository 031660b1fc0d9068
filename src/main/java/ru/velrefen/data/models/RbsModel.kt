/*
 * Registers a payment through the gateway and polls its status by id; both calls answer with a
 * PaymentWidget through requestBody.
 */
package ru.velrefen.data.models

import ru.velrefen.domain.interactor.ErrorCallback
import ru.velrefen.domain.interactor.RbsModelOperations
import ru.velrefen.domain.interactor.ResultCallback
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.requestBody

/** Payments through the RBS gateway: registration and status. */
class RbsModel(private val api: APIMethodsNew) : RbsModelOperations {

    /**
     * Of the payment info, only absoluteBalance is sent, so its other fields do not affect the
     * registered payment.
     */
    override fun registerPayment(
        paymentInfo: PaymentInfo,
        settings: PaymoSettingsData,
        onSuccess: ResultCallback<PaymentWidget>,
        onError: ErrorCallback,
    ) = api.registerRbsPayment(paymentInfo.absoluteBalance, settings)
        .requestBody(onSuccess::onResult, onError::onError)

    /**
     * Answers with the same PaymentWidget type as registration, so one handler can take both.
     */
    override fun getPaymentStatus(paymentId: String, onSuccess: ResultCallback<PaymentWidget>, onError: ErrorCallback) =
        api.getRbsPaymentStatus(paymentId).requestBody(onSuccess::onResult, onError::onError)
}
