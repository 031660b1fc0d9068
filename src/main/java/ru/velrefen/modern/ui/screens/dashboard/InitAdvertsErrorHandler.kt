/*
 * Wraps DashboardViewModel.handleError as an (ErrorModelNew) -> Unit callback and forwards each
 * error to it unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import ru.velrefen.data.ErrorModelNew

class InitAdvertsErrorHandler(private val viewModel: DashboardViewModel) : (ErrorModelNew) -> Unit {

    override fun invoke(errorModel: ErrorModelNew) {
        viewModel.handleError(errorModel)
    }

}
