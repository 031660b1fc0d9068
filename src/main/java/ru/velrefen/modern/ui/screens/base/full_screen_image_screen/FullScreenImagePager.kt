/*
 * Shows the given picture addresses in a horizontal pager, with Coil loading each page's image
 * asynchronously.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The pictures one per page, each fitted to the screen on black.
 */
@Composable
fun FullScreenImagePager(imageUrlList: List<String>) {
    // The page count comes from the list size, so an empty list gives no pages. page always lies
    // below that size, so the lookup stays in range. A null description leaves the images
    // unlabelled for accessibility services.
    HorizontalPager(
        state = rememberPagerState { imageUrlList.size },
        modifier = Modifier.fillMaxSize().background(Color.Black)
    ) { page ->
        AsyncImage(
            model = imageUrlList[page],
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
