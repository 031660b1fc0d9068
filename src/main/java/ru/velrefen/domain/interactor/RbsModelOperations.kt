/*
 * Declares the RBS gateway calls: registerPayment turns a PaymentInfo and widget settings into a
 * PaymentWidget, and getPaymentStatus fetches it again by that widget's paymentId.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData

interface RbsModelOperations {
    /** Registers a payment of the absolute balance of [paymentInfo] with the RBS gateway. */
    fun registerPayment(
        paymentInfo: PaymentInfo,
        settings: PaymoSettingsData,
        onSuccess: ResultCallback<PaymentWidget>,
        onError: ErrorCallback,
    )

    fun getPaymentStatus(paymentId: String, onSuccess: ResultCallback<PaymentWidget>, onError: ErrorCallback)
}
