/*
 * Sealed, so a when over these effects can cover both cases without an else branch.
 */
package ru.velrefen.modern.ui.screens.dashboard

import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.PaymentTerminalCommission

/**
 * One-shot events of the dashboard: each opens the payment sheet for a debt.
 */
sealed class DashboardSideEffect {

    /**
     * Carries the auto-payment and the configuration item together with the payment info.
     */
    data class OpenSinglePaymentDetailsSideEffect(
        val paymentInfo: PaymentInfo,
        val autoPayment: AutoPayment,
        val configurationItem: ConfigurationItem
    ) : DashboardSideEffect()

    /**
     * Carries the terminal commission in place of the auto-payment and item.
     */
    data class OpenBulkPaymentDetailsSideEffect(
        val paymentInfo: PaymentInfo,
        val paymentTerminalCommission: PaymentTerminalCommission
    ) : DashboardSideEffect()
}
