/*
 * Puts the payments section into its Loading state. The other dashboard fields stay as they were.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsState

suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadDebtsLoadingReduction() {
    reduce {
        state.copy(paymentsState = PaymentsState.Loading)
    }
}
