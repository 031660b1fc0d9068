/*
 * Wraps a navigation call as a no-argument function object so a profile button can open documents.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.dashboard.navigateToDocuments

class DocumentsClick(
  private val navController: NavHostController,
) : () -> Unit {

  override fun invoke() {
    navController.navigateToDocuments()
  }
}
