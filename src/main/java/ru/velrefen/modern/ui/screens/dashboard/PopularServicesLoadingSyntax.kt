/*
 * Orbit extension that sets the dashboard's popular-services section to its loading state; the
 * data-class copy leaves every other state field unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reducePopularServicesLoading() = reduce {
    state.copy(
        popularServicesState = PopularServicesState.Loading
    )
}
