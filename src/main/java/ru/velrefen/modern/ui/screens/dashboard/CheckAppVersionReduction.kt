/*
 * Replaces the dashboard state with whatever CheckAppVersionStateReducer builds from the
 * version-check response and the current reduce context.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.CheckVersionResult

suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.checkAppVersionReduction(
    response: CheckVersionResult
) {
    reduce {
        CheckAppVersionStateReducer(response = response)(context = this)
    }
}
