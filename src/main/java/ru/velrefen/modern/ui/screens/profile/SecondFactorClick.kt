/*
 * Wraps navigation to the second-factor settings as a no-argument function object for a profile
 * button.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.dashboard.navigateToSecondFactorAuthSettings

class SecondFactorClick(
  private val navController: NavHostController,
) : () -> Unit {

  override fun invoke() {
    navController.navigateToSecondFactorAuthSettings()
  }
}
