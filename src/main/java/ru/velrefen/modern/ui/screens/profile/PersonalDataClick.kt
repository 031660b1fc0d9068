/*
 * Opens personal data for the loaded user on tap, and does nothing while the user info or its user
 * is still null.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.ui.navigation.dashboard.navigateToPersonalData

class PersonalDataClick(
  private val userInfo: UserInfo?,
  private val navController: NavHostController
) : () -> Unit {

  override fun invoke() {
    userInfo?.user?.let { navController.navigateToPersonalData(it) }
  }
}
