/*
 * Renders a compact tappable service card and a shimmer placeholder with the same frame. Both use
 * the same card shape, foreground colour, zero elevation, 12dp padding and a text column of fixed
 * SERVES_CARD_HEIGHT, so the text area keeps its height when the placeholder is replaced. The real
 * card puts the image at the left, then a column whose SpaceBetween arrangement holds the name and
 * category texts at the top and the optional price at the bottom. Each composable has a preview
 * wrapped in VelrefenTheme.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Fixed height of the text column in both composables. With SpaceBetween, it sets the gap between
 * the top texts and the bottom price or shimmer bar.
 */
private val SERVES_CARD_HEIGHT = 86.dp

/**
 * The type parameter only reaches ImageCard, so it changes the image and not the texts. Because
 * servesPrice defaults to 0.0, callers must pass a positive price for the label to appear, even
 * though showServicePrice defaults to true.
 */
@Composable
fun ServesCardSmall(
    type: ImageCardType = ImageCardType.SERVICE_CARD_SMALL_IMAGE,
    servesNameText: String,
    servesCategoryText: String,
    showServicePrice: Boolean = true,
    servesPrice: Double = 0.0,
    imageUrl: String?,
    iconBackgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
    onClick: () -> Unit
) {
    // clipToBounds comes before clickable, so the click indication is drawn inside the card's
    // clipped bounds.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds()
            .clickable(onClick = onClick),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ImageCard(
                imageUrl = imageUrl,
                imageCardType = type,
                backgroundCardIconColor = iconBackgroundColor
            )
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .fillMaxWidth()
                    .height(SERVES_CARD_HEIGHT),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card type is fixed here instead of taken from the type parameter, so the
                    // texts are always handled the same way whatever image type is chosen.
                    ServesCategoryNameTexts(
                        servesNameText = servesNameText,
                        servesCategoryText = servesCategoryText,
                        imageCardType = ImageCardType.SERVICE_CARD_SMALL_IMAGE
                    )
                    // Both checks must pass. For example, showServicePrice true with a price of
                    // 0.0 shows nothing, a negative price is also hidden, and 1500.0 shows the
                    // label.
                    if (showServicePrice && servesPrice > 0) {
                        // The price is formatted with the "0.##" pattern and then placed into the
                        // service_min_price_label string resource.
                        ServesPriceText(
                            pricePayLimitText = stringResource(
                                R.string.service_min_price_label,
                                StringsHelper.getFormattedPrice(
                                    servesPrice,
                                    "0.##",
                                    true
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ServesCardSmallLoading() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A circle of IMAGE_SIZE_SMALL takes the place of the ImageCard.
            ShimmerAnimation(
                modifier = Modifier
                    .size(IMAGE_SIZE_SMALL)
                    .clip(CircleShape)
            )
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .fillMaxWidth()
                    .height(SERVES_CARD_HEIGHT),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // There are three bars with heights of 20, 17 and 19dp, which total 56dp.
                    // Inside the 86dp column, SpaceBetween splits the remaining 30dp into two 15dp
                    // gaps, which roughly matches the real card's top texts and bottom price.
                    ShimmerAnimation(
                        modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(20.dp)
                        .clip(velrefenShapes.medium)
                    )
                    ShimmerAnimation(
                        modifier = Modifier
                            .fillMaxWidth(0.95f)
                            .height(17.dp)
                            .clip(velrefenShapes.medium)
                    )

                    ShimmerAnimation(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(19.dp)
                            .clip(velrefenShapes.medium)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ServesCardSmallPreview() {
    VelrefenTheme {
        // Only the required arguments are passed. servesPrice therefore keeps its 0.0 default, so
        // this preview shows no price line.
        ServesCardSmall(
            servesNameText = "Название услуги",
            servesCategoryText = "Название категории",
            imageUrl = "",
            onClick = { }
        )
    }
}

@Preview
@Composable
private fun ServesCardSmallLoadingPreview() {
    VelrefenTheme {
        ServesCardSmallLoading()
    }
}
