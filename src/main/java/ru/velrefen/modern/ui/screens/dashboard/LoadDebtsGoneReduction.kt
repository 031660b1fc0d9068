/*
 * Hides the warning message by setting it to Gone. It copies the rest of the dashboard state
 * unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState

suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadDebtsGoneReduction() {
    reduce {
        state.copy(warningMessageState = WarningMessageState.Gone)
    }
}
