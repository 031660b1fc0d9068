/*
 * ServesCard chooses between the big and small service card layouts, and between a photo and an
 * icon for the chosen layout. It then hands the texts, the price settings and the click callback
 * through unchanged. The card type decides the layout. Whether imageUrl has content decides the
 * image-or-icon variant and which URL is passed on.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ServesCard(
    imageCardType: ImageCardType,
    servesNameText: String,
    servesCategoryText: String,
    showServicePrice: Boolean = true,
    servesPrice: Double = 0.0,
    imageUrl: String?,
    iconUrl: String?,
    iconBackgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
    onClick: () -> Unit,
) {
    // Only BIG_CARD selects the big layout. Every other ImageCardType value falls to the small
    // card, including the SERVICE_CARD_* values.
    when (imageCardType) {
        ImageCardType.BIG_CARD -> {
            // isNullOrEmpty treats null and "" alike, so both fall back to the icon. A string of
            // only spaces still counts as an image.
            if (!imageUrl.isNullOrEmpty())
                // The image variant always gets the palette's basicBgAccent. The
                // iconBackgroundColor argument only reaches the icon variant.
                ServesCardBig(
                    servesNameText = servesNameText,
                    servesCategoryText = servesCategoryText,
                    showServicePrice = showServicePrice,
                    servesPrice = servesPrice,
                    imageUrl = imageUrl,
                    imageCardType = ImageCardType.SERVICE_CARD_BIG_IMAGE,
                    iconBackgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                    onClick = onClick,
                )
            else
                ServesCardBig(
                    servesNameText = servesNameText,
                    servesCategoryText = servesCategoryText,
                    showServicePrice = showServicePrice,
                    servesPrice = servesPrice,
                    imageUrl = iconUrl,
                    imageCardType = ImageCardType.SERVICE_CARD_BIG_ICON,
                    iconBackgroundColor = iconBackgroundColor,
                    onClick = onClick,
                )
        }

        else ->
            if (!imageUrl.isNullOrEmpty())
                // This uses the same rule as the big branch. A non-empty imageUrl gives the
                // SMALL_IMAGE type. Otherwise iconUrl, which may be null, is passed as imageUrl
                // with the SMALL_ICON type.
                ServesCardSmall(
                    type = ImageCardType.SERVICE_CARD_SMALL_IMAGE,
                    servesNameText = servesNameText,
                    servesCategoryText = servesCategoryText,
                    showServicePrice = showServicePrice,
                    servesPrice = servesPrice,
                    iconBackgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                    imageUrl = imageUrl,
                    onClick = onClick,
                )
            else
                ServesCardSmall(
                    type = ImageCardType.SERVICE_CARD_SMALL_ICON,
                    servesNameText = servesNameText,
                    servesCategoryText = servesCategoryText,
                    showServicePrice = showServicePrice,
                    servesPrice = servesPrice,
                    iconBackgroundColor = iconBackgroundColor,
                    imageUrl = iconUrl,
                    onClick = onClick,
                )
    }
}
