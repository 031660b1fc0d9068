/*
 * Orbit extension that moves the popular-services section to success, using the list the view
 * model holds in its cache.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reducePopularServicesSuccess(viewModel: DashboardViewModel) = reduce {
    // The list is read when the reducer runs, so the cache must be filled before this call.
    state.copy(
        popularServicesState = PopularServicesState.Success(viewModel.cachedPopularServicesList)
    )
}
