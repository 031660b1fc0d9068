/*
 * Function object that dismisses the edit-personal-data warning dialog by delegating to the view
 * model.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

internal class HideEditPersonalDataDialog(
    private val viewModel: SecondFactorAuthSettingsViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.hideEditPersonalDataDialog()
    }
}
