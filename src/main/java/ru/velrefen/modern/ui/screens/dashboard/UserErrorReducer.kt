/*
 * Orbit reducer, written as a plain function of the context, that marks the dashboard's user
 * section as failed.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

internal object UserErrorReducer : (SimpleContext<DashboardState>) -> DashboardState {

    /**
     * Only userState changes.
     */
    override fun invoke(context: SimpleContext<DashboardState>) = context.state.copy(
        userState = UserState.Error
    )

}
