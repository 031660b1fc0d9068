/*
 * Asks the UI to open single-payment details by posting a side effect, without changing dashboard
 * state.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.singlePayment(
    configurationItem: ConfigurationItem?,
    autoPayment: AutoPayment?,
    paymentInfo: PaymentInfo
) {
    // Both nullable inputs are required: if either is null, nothing is posted and no error is
    // raised, so nothing opens.
    if (configurationItem != null && autoPayment != null) {
        postSideEffect(
            DashboardSideEffect.OpenSinglePaymentDetailsSideEffect(
                paymentInfo,
                autoPayment,
                configurationItem
            )
        )
    }
}
