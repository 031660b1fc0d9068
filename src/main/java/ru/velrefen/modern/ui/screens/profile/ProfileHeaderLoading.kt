/*
 * Builds the loading placeholder for the profile header. It shows a shimmering 72 dp circle, then
 * two shimmering bars that stand in for the title and caption lines. The parts are separated by 8
 * dp gaps and followed by a 24 dp gap.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.utils.shimmerEffect

@Composable
internal fun LazyItemScope.ProfileHeaderLoading() {
    // The outer box has no size of its own, so it wraps the 72 dp circle and centers it.
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        // Because clip comes before shimmerEffect, the shimmer is drawn only inside the circle.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(72.dp)
                .shimmerEffect()
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Placeholder cards sized after the text lines they stand in for
    Card(
        modifier = Modifier
            .height(velrefenTypography.h2.fontSize.value.dp)
            .width(160.dp),
        shape = velrefenShapes.small,
        elevation = 0.dp,
        content = {
            ProfileTitleShimmer()
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The bar's height is the caption font size's number read as dp, so a 12 sp caption gives a 12
    // dp bar whatever the user's font scale.
    Card(
        modifier = Modifier
            .height(velrefenTypography.caption.fontSize.value.dp)
            .width(182.dp),
        shape = velrefenShapes.small,
        elevation = 0.dp,
        content = {
            ProfileCaptionShimmer()
        }
    )
    // The wider gap closes the header block before the button placeholders.
    Spacer(modifier = Modifier.height(24.dp))
}
