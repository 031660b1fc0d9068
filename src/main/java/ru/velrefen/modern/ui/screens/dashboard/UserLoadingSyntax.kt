/*
 * Orbit extension that puts the dashboard's user section into its loading state; copy keeps every
 * other field of the state.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reduceUserLoading() = reduce({
    state.copy(userState = UserState.Loading)
})
