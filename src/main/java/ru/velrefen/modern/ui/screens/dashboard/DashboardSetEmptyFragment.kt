/*
 * Turns on the empty-dashboard placeholder flag, and copy keeps every other state field unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.setEmptyFragment() {
    reduce {
        state.copy(isEmptyDashboardScreenPlaceholderShown = true)
    }
}
