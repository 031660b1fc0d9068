/*
 * Renders the documents entry of a lazy profile list: a profile button with an icon, the documents
 * label and a badge count, followed by a 16 dp gap. Tapping it runs a DocumentsClick built from
 * the same navigation controller.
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

class DocumentsItem(
  private val userInfo: UserInfo?,
  private val navController: NavHostController,
) {

  @Composable
  fun LazyItemScope.Content() {
    // The badge count is the user's number of unviewed documents, or 0 while no user info has been
    // loaded.
    ButtonProfileScreen(
      text = stringResource(R.string.user_documents),
      leadingIcon = {
        Image(
          painter = painterResource(R.drawable.ic_button_profile_documents),
          contentDescription = null,
        )
      },
      onClick = DocumentsClick(navController),
      count = userInfo?.notViewedDocumentCount ?: 0,
    )

    Spacer(Modifier.height(16.dp))
  }
}
