/*
 * Routes warning-message click events to the view model, where the cancel-email-changing and
 * resend-email events each map to one view model call.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import ru.velrefen.modern.ui.components.cards.WarningMessageClickEvent

internal class LoginMethodWarningClick(
    private val viewModel: SecondFactorAuthSettingsViewModel,
) : (WarningMessageClickEvent) -> Unit {
    override operator fun invoke(clickEvent: WarningMessageClickEvent) {
        // Every other event is ignored by the else branch.
        when (clickEvent) {
            WarningMessageClickEvent.OnCancelEmailChangingClicked ->
                viewModel.cancelEmailChanging()

            WarningMessageClickEvent.OnResendEmailClicked ->
                viewModel.resendEmail()

            else -> Unit
        }
    }
}
