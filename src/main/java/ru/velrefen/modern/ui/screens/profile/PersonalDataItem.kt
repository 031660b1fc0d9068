/*
 * Renders the personal data entry of the lazy profile list: a profile button with the user info
 * icon and label, followed by a 16 dp gap. The click handler gets the user info exactly as passed
 * in, so a null user makes the tap do nothing.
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
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen

class PersonalDataItem(
  private val userInfo: UserInfo?,
  private val navController: NavHostController
) {

  @Composable
  fun LazyItemScope.Content() {
    ButtonProfileScreen(
      text = stringResource(R.string.profile_personal_data),
      leadingIcon = {
        Image(
          painter = painterResource(R.drawable.ic_button_profile_user_info),
          contentDescription = null,
        )
      },
      onClick = PersonalDataClick(userInfo, navController),
    )

    // Uses the same 16 dp spacing as the other profile buttons.
    Spacer(Modifier.height(16.dp))
  }
}
