/*
 * No-argument callback that asks the view model to load its configuration item, adverts and
 * popular services, in that order.
 */
package ru.velrefen.modern.ui.screens.dashboard

internal class UserLoadedCallback(
    private val viewModel: DashboardViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.loadConfigurationItem()
        viewModel.initAdverts()
        viewModel.loadPopularServices()
    }

}
