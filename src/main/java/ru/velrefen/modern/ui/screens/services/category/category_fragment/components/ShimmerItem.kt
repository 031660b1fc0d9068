/*
 * A loading placeholder box in the small shape with a shimmer. The caller's modifier sets its
 * size.
 */
package ru.velrefen.modern.ui.screens.services.category.category_fragment.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.utils.shimmerEffect

@Composable
fun ShimmerItem(modifier: Modifier = Modifier) {
    // Clipping comes before the shimmer, so the shimmer is drawn inside the rounded shape.
    Box(modifier = modifier.clip(velrefenShapes.small).shimmerEffect())
}
