/*
 * Resets the dashboard to a new default DashboardState and drops every field of the current state.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.initReduction() {
    reduce {
        DashboardState()
    }
}
