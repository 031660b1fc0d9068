/*
 * Shows a warning of the given type on the dashboard by swapping the warning state inside an Orbit
 * reduce.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.components.cards.WarningMessageType
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.setWarningMessageType(
    warningMessageType: WarningMessageType
) {
    reduce {
        // Wrapping the type in Visible replaces any warning already shown, and copy leaves other
        // fields untouched.
        state.copy(
            warningMessageState = WarningMessageState.Visible(warningMessageType)
        )
    }
}
