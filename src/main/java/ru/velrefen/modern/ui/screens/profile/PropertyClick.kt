/*
 * Opens the property screen with the cached configuration items, but only when that list is
 * non-empty and a base item id is present. Otherwise the tap is ignored.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.ui.navigation.dashboard.navigateToProperty

class PropertyClick(
  private val cachedConfigurationItems: ConfigurationItemsList?,
  private val baseConfigurationItemId: String?,
  private val navController: NavHostController,
) : () -> Unit {

  override fun invoke() {
    if (!cachedConfigurationItems?.configurationItems.isNullOrEmpty()
      && baseConfigurationItemId != null
    ) {
      navController.navigateToProperty(cachedConfigurationItems!!)
    }
  }
}
