/*
 * Renders the header of the lazy profile list from the user's name, verification flag and
 * registration date, followed by a 24 dp gap.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.ui.screens.profile.components.UserInfoFragment

class ProfileUserInfoItem(private val userInfo: UserInfo?) {

  @Composable
  fun LazyItemScope.Content() {
    // Missing user info turns each name part into an empty string, while the verification flag and
    // date are passed on as null.
    UserInfoFragment(
      userFirstName = userInfo?.user?.firstName ?: "",
      userLastName = userInfo?.user?.lastName ?: "",
      userMiddleName = userInfo?.user?.middleName ?: "",
      isVerified = userInfo?.user?.isVerified,
      registrationDate = userInfo?.user?.createdDate,
    )

    Spacer(Modifier.height(24.dp))
  }
}
