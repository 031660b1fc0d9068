/*
 * Delegates the dashboard state change to loadUserReducer inside Orbit's reduce block.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadUserReduction() {
    reduce(loadUserReducer)
}
