/*
 * Function object that dismisses the resend-email dialog by delegating to the view model.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

internal class HideResendEmailDialog(
    private val viewModel: SecondFactorAuthSettingsViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.hideResendEmailDialog()
    }
}
