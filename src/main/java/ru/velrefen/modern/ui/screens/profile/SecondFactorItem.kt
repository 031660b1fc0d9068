/*
 * Renders the second-factor entry of the lazy profile list: a profile button with its icon and
 * label that opens the second-factor settings, followed by a 16 dp gap.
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

class SecondFactorItem(
  private val navController: NavHostController,
) {

  @Composable
  fun LazyItemScope.Content() {
    // Unlike the other profile buttons, this one lets its label wrap onto two lines through
    // maxLines.
    ButtonProfileScreen(
      text = stringResource(R.string.second_factors_profile_menu_label),
      leadingIcon = {
        Image(
          painter = painterResource(R.drawable.ic_two_factor_auth),
          contentDescription = null,
        )
      },
      onClick = SecondFactorClick(navController),
      maxLines = 2,
    )

    Spacer(Modifier.height(16.dp))
  }
}
