/*
 * Renders a large, clickable service card: a full-width card holding an image tile, then the
 * category and name texts, then an optional minimum-price label. The caller supplies all content
 * and the click handler, and the card keeps no state of its own.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

@Composable
fun ServesCardBig(
    servesNameText: String,
    servesCategoryText: String,
    showServicePrice: Boolean = true,
    servesPrice: Double = 0.0,
    imageUrl: String?,
    imageCardType: ImageCardType,
    iconBackgroundColor: Color,
    onClick: () -> Unit,
) {
    // The whole card is the click target, so a tap anywhere on it, including the image or texts,
    // calls onClick. Zero elevation leaves it flat on the configured foreground colour.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ImageCard(
                imageUrl = imageUrl,
                imageCardType = imageCardType,
                backgroundCardIconColor = iconBackgroundColor
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The text block always gets BIG_CARD, whatever imageCardType the caller passed for
            // the image.
            ServesCategoryNameTexts(
                servesCategoryText = servesCategoryText,
                servesNameText = servesNameText,
                imageCardType = ImageCardType.BIG_CARD,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The price shows only when it is enabled and positive, so the default of 0.0 hides it
            // even when showServicePrice is true. A price of 250.0 passes, and a negative price is
            // hidden.
            if (showServicePrice && servesPrice > 0) {
                // The formatted price is inserted into the minimum-price string resource, so the
                // label's wording comes from the resources.
                ServesPriceText(
                    stringResource(
                        R.string.service_min_price_label,
                        StringsHelper.getFormattedPrice(servesPrice, "0.##", true))
                )
            }
        }
    }
}

@Composable
@Preview("ServesCardBigPreview")
private fun ServesCardBigPreview() {
    VelrefenTheme {
        // (10..1000).random() * 10.0 yields a multiple of ten from 100.0 to 10000.0. It is always
        // positive, so the preview always shows the price label.
        ServesCardBig(
            servesNameText = "Имя услуги",
            servesCategoryText = "Категория услуги",
            imageUrl = "",
            showServicePrice = true,
            servesPrice = (10..1000).random() * 10.0,
            imageCardType = ImageCardType.BIG_CARD,
            iconBackgroundColor = Color(0xFFfde119),
            onClick = {}
        )
    }
}
