/*
 * Fixes one factor type at construction and, when invoked, reports a delete request for that
 * factor to the view model.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

internal class LoginMethodDeleteFactor(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val factor: SecondFactorAuthType,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onDeleteFactor(factor)
    }
}
