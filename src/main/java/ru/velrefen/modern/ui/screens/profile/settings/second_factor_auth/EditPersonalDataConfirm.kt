/*
 * Closes the edit-personal-data warning through the view model, then passes the current phone
 * number or email to the matching edit callback, depending on which factor the warning names.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState

internal class EditPersonalDataConfirm(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val state: SecondFactorAuthSettingsState,
    private val onEditPhoneNumberClick: (String) -> Unit,
    private val onEditEmailClick: (String) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.hideEditPersonalDataDialog()
        // Anything but PHONE, including null, takes the email branch.
        if (state.showEditPersonalDataWarning == SecondFactorAuthType.PHONE) {
            // The state captured at construction must be Success, or the cast throws.
            onEditPhoneNumberClick((state.secondFactorAuthState as SecondFactorAuthScreenState.Success).phoneNumber ?: "")
        } else {
            onEditEmailClick((state.secondFactorAuthState as SecondFactorAuthScreenState.Success).email ?: "")
        }
    }
}
