/*
 * Function object that binds a phone second factor through the view model, then opens phone
 * confirmation when the callback reports it unconfirmed, or refreshes the factor list otherwise.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.navigation.NavHostController
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.navigation.dashboard.navigateToConfirmPhoneSecondFactor

internal class BindPhoneFactor(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * The callback's first argument is ignored here.
     */
    override operator fun invoke(): Unit = viewModel.bindFactor(SecondFactorAuthType.PHONE) { _, isConfirmed ->
        if (isConfirmed == false) {
            navController.navigateToConfirmPhoneSecondFactor()
        } else {
            viewModel.getSecondFactors()
        }
    }
}
