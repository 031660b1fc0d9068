/*
 * Function object that binds a TOTP second factor. When it is unconfirmed, it opens the enable
 * screen with the value the callback returns; otherwise it refreshes the factor list.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.navigation.NavHostController
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.navigation.dashboard.navigateToEnableTotpFactor

internal class BindTotpFactor(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * The first callback argument is forwarded to the enable screen.
     */
    override operator fun invoke(): Unit = viewModel.bindFactor(SecondFactorAuthType.TOTP) { totpKey, isConfirmed ->
        if (isConfirmed == false) {
            navController.navigateToEnableTotpFactor(totpKey)
        } else {
            viewModel.getSecondFactors()
        }
    }
}
