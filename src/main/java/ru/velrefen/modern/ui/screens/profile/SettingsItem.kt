/*
 * Renders the app settings entry of the lazy profile list: a profile button with the settings icon
 * and label, tied to SettingsClick, followed by a 16 dp gap.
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
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen

class SettingsItem(
  private val navController: NavHostController,
) {

  @Composable
  fun LazyItemScope.Content() {
    // Each composition builds a fresh SettingsClick, which holds only the navigation controller,
    // so no state carries over between taps.
    ButtonProfileScreen(
      text = stringResource(R.string.app_settings),
      leadingIcon = {
        Image(
          painter = painterResource(R.drawable.ic_button_profile_settings),
          contentDescription = null,
        )
      },
      onClick = SettingsClick(navController),
    )

    Spacer(Modifier.height(16.dp))
  }
}
