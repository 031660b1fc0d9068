/*
 * Fills all the space its parent allows and applies shimmerEffect, so the caller's container
 * decides how big the shimmer is.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.utils.shimmerEffect

@Composable
internal fun ProfileCaptionShimmer() {
    Box(modifier = Modifier.fillMaxSize().shimmerEffect())
}
