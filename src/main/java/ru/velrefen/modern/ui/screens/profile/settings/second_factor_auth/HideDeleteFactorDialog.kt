/*
 * Function object that dismisses the delete-factor dialog by delegating to the view model.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

internal class HideDeleteFactorDialog(
    private val viewModel: SecondFactorAuthSettingsViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.hideDeleteFactorDialog()
    }
}
