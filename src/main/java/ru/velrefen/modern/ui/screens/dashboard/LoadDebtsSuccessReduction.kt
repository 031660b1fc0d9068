/*
 * Shows the payments section as Success with the view model's cached debts list. The list is read
 * at the moment the reduce block runs.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsState

suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadDebtsSuccessReduction(
    viewModel: DashboardViewModel
) {
    reduce {
        state.copy(paymentsState = PaymentsState.Success(viewModel.cachedDebtsList))
    }
}
