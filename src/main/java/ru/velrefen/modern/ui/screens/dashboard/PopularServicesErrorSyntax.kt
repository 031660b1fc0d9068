/*
 * Orbit extension that sets the dashboard's popular-services section to its error state; the
 * data-class copy leaves every other state field unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reducePopularServicesError() = reduce {
    state.copy(
        popularServicesState = PopularServicesState.Error
    )
}
