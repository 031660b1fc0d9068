/*
 * A composed modifier that keeps its measured size as state, animates a horizontal offset derived
 * from that size, and paints a gradient at the offset.
 */
package ru.velrefen.utils

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Loading placeholder fill: a light band sweeps from left to right over the shimmer colours of the
 * palette, once a second.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    // The size is zero until the first layout; onGloballyPositioned then stores the real size,
    // which recomposes the modifier with offsets and gradient in pixels of that size.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer")
    // For a width of 300 px the offset runs from -600 to 600 in 1000 ms and then restarts, which
    // is the default repeat mode.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000)),
        label = "shimmerOffset"
    )
    val dark = VelrefenSdkConfigManager.ColorPalette.shimmerDark
    val light = VelrefenSdkConfigManager.ColorPalette.shimmerLight

    // The gradient spans one width from the offset and runs down to the full height, so the light
    // middle colour crosses the box diagonally.
    background(
        brush = Brush.linearGradient(
            colors = listOf(dark, light, dark),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}
