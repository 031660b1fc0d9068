/*
 * Function object that dismisses the error dialog by delegating to the view model.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

internal class HideErrorDialog(
    private val viewModel: SecondFactorAuthSettingsViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.hideErrorDialog()
    }
}
