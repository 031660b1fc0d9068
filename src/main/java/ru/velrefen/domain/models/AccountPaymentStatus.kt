/*
 * Groups a payment type, the nullable configuration items it concerns and a sum.
 */
package ru.velrefen.domain.models

data class AccountPaymentStatus(
    val type: PaymentInfo.Type,
    val items: List<ConfigurationItem>?,
    val sum: Double
)
