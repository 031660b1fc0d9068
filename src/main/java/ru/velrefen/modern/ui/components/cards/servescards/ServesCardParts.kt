/*
 * Small building blocks for service cards: a shared image size, a one-line price label and a bare
 * shimmer box.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.shimmerEffect

/**
 * Size of the small service card's image, the same as ImageCard's SERVICE_CARD_SMALL_IMAGE card.
 */
val IMAGE_SIZE_SMALL = 86.dp

/**
 * The price line of a service card, such as "от 1 200 ₽".
 */
@Composable
fun ServesPriceText(pricePayLimitText: String) {
    // Primary text colour at weight 500, on one line with the default clip overflow, so a long
    // price is cut at the edge rather than ellipsized.
    Text(
        text = pricePayLimitText,
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
        maxLines = 1,
        style = velrefenTypography.body2.copy(fontWeight = FontWeight.W500)
    )
}

/**
 * A shimmering block; the modifier gives it its size and shape.
 */
@Composable
fun ShimmerAnimation(modifier: Modifier) {
    Box(modifier = modifier.shimmerEffect())
}
