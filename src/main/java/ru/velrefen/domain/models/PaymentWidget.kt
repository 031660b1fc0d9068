package ru.velrefen.domain.models

/** A payment registered with a payment gateway: its id, the page that takes it, whether it is paid. */
class PaymentWidget(val paymentId: String, val widgetUrl: String, val paid: Boolean)
