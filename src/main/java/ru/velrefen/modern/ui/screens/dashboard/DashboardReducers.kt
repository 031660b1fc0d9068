/*
 * State reducers for the dashboard's Orbit container. Each takes the current DashboardState from
 * the SimpleContext and returns a copy with exactly one slice replaced, leaving the other slices
 * as they were.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsState

/**
 * Puts the version check's answer into the state; the screen shows the update prompt from it.
 */
class CheckAppVersionStateReducer(private val response: CheckVersionResult) : (SimpleContext<DashboardState>) -> DashboardState {

    /**
     * copy keeps every other slice, so user and payments data already on screen stay while the
     * version result is replaced.
     */
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState =
        context.state.copy(checkVersionResult = response)
}

/**
 * The user slice goes back to Loading while the user is asked for again.
 */
internal val loadUserReducer: SimpleContext<DashboardState>.() -> DashboardState = {
    state.copy(userState = UserState.Loading)
}

/**
 * The payments slice goes back to Loading while the debts are asked for again.
 */
internal val loadDebtsReducer: SimpleContext<DashboardState>.() -> DashboardState = {
    state.copy(paymentsState = PaymentsState.Loading)
}
