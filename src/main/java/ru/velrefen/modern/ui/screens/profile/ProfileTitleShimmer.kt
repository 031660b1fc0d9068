/*
 * Fills the size its parent allows and applies shimmerEffect; in the header placeholder, the
 * enclosing card fixes that size.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.utils.shimmerEffect

@Composable
internal fun ProfileTitleShimmer() {
    Box(modifier = Modifier.fillMaxSize().shimmerEffect())
}
