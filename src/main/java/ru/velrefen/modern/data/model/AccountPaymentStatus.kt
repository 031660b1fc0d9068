/*
 * One entry of the getDebts list: the payment type, optional items, terminal commission and sum.
 */
package ru.velrefen.modern.data.model

import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo

data class AccountPaymentStatus(
    val type: PaymentInfo.Type,
    val items: List<ConfigurationItem>?,
    val paymoInfo: PaymentTerminalCommission?,
    val sum: Double?
)
