/*
 * A stateless reducer that marks the payments section as failed. It returns a copy of the current
 * state with all other fields kept.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsState

object LoadDebtsErrorReducer : (SimpleContext<DashboardState>) -> DashboardState {

    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(paymentsState = PaymentsState.Error)
    }

}
