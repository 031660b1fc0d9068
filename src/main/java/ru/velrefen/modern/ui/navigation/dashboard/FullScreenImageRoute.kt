/*
 * The full-screen image route: the view model, scoped to this entry, provides imageUrlList, and
 * the pager shows it.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImagePager
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel

/**
 * The FullScreenImage route: the pictures its arguments name.
 */
@Composable
fun fullScreenImageScreen(activity: FragmentActivity) {
    // hiltViewModel is called inside the builder, so the list belongs to this back stack entry.
    val viewModel: FullScreenImageViewModel = hiltViewModel()
    FullScreenImagePager(viewModel.imageUrlList)
}
