/*
 * Fixes one factor type at construction and, when invoked, passes that factor to the view model's
 * edit-personal-data handler.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

internal class LoginMethodEditPersonalData(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val factor: SecondFactorAuthType,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onEditPersonalData(factor)
    }
}
