/*
 * Renders the user items entry of the lazy profile list: a profile button with the estate icon
 * that leads to the property screen, followed by a 16 dp gap.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen

class UserItemsItem(
  private val cachedConfigurationItems: ConfigurationItemsList?,
  private val baseConfigurationItemId: String?,
  private val navController: NavHostController,
) {

  @Composable
  fun LazyItemScope.Content() {
    // The cached items and base item id are passed through unchecked. PropertyClick decides at tap
    // time and navigates only if the item list is non-empty and the id is present.
    ButtonProfileScreen(
      text = stringResource(R.string.user_items),
      leadingIcon = {
        Image(
          painter = painterResource(R.drawable.ic_button_profile_estate),
          contentDescription = null,
        )
      },
      onClick = PropertyClick(
        cachedConfigurationItems = cachedConfigurationItems,
        baseConfigurationItemId = baseConfigurationItemId,
        navController = navController,
      ),
    )

    Spacer(Modifier.height(16.dp))
  }
}
