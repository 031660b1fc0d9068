/*
 * Function object that asks the view model to bind an email second factor, then uses the
 * callback's confirmation flag to either open email confirmation or refresh the factor list.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.navigation.NavHostController
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.navigation.dashboard.navigateToConfirmSecondFactor

internal class BindEmailFactor(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    override operator fun invoke(): Unit = viewModel.bindFactor(SecondFactorAuthType.EMAIL) { _, isConfirmed ->
        if (isConfirmed == false) {
            navController.navigateToConfirmSecondFactor(SecondFactorAuthType.EMAIL)
        } else {
            viewModel.getSecondFactors()
        }
    }
}
