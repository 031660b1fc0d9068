/*
 * Orbit extension that applies the shared debts-loading reducer to the dashboard state.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reduceDebtsLoading() { reduce(loadDebtsReducer) }
