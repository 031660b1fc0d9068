/*
 * Hosts a Compose NavHost that starts on the documents route and offers a full-screen image route.
 * The documents screen receives the nav controller so it can move to that route. It also receives
 * a callback that finishes the activity.
 */
package ru.velrefen.app.screens.documents

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.modern.ui.navigation.Documents
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.dashboard.documentsScreen
import ru.velrefen.modern.ui.navigation.dashboard.fullScreenImageScreen
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * The user's documents (a NEW_DOCUMENT push opens them), as the profile's documents route shows
 * them; a photo opens full screen in its NavHost, and back from the list finishes the activity.
 */
@AndroidEntryPoint
class DocumentsListActivity : Hilt_DocumentsListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Remembered inside setContent, so recomposition keeps the same controller and back
            // stack.
            val navController = rememberNavController()
            VelrefenTheme {
                NavHost(navController, startDestination = Documents.route) {
                    // The finish() lambda is how leaving the list closes the whole activity.
                    composable(Documents.route) { documentsScreen(this@DocumentsListActivity, navController, { finish() }) }
                    composable(FullScreenImage.route) { fullScreenImageScreen(this@DocumentsListActivity) }
                }
            }
        }
    }
}
