/*
 * Wraps navigation to the app settings screen as a no-argument function for a profile button.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.dashboard.navigateToSettings

class SettingsClick(
  private val navController: NavHostController,
) : () -> Unit {

  override fun invoke() {
    navController.navigateToSettings()
  }
}
