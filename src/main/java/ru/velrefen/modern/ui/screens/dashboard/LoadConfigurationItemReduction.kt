/*
 * Copies the view model's cached configuration item and user info into the current state and keeps
 * the other fields. The user section always becomes Success, holding whatever the cache contains
 * when this runs.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadConfigurationItemReduction(
    viewModel: DashboardViewModel
) {
    reduce {
        state.copy(
            showConfigurationItem = viewModel.cachedConfigurationItem,
            userState = UserState.Success(viewModel.cachedUserInfo)
        )
    }
}
