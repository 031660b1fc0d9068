/*
 * ServesCategoryNameTexts stacks a service's category line above its name in one column. The
 * category line has one line and the name has at most two, and both are ellipsized. If the name is
 * empty, the category text is shown in the name line instead. The text style depends on whether
 * the card is BIG_CARD.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ServesCategoryNameTexts(
    modifier: Modifier = Modifier,
    servesNameText: String,
    servesCategoryText: String,
    imageCardType: ImageCardType
) {
    Box(
        modifier = modifier
    ) {
        Column {
            // The category line is shown only when both texts are non-blank and the category is
            // not the "ROOT_SERVICE" value. For example, with name "" and category "Hair", this
            // line is skipped and the line below shows "Hair", so the category is never printed
            // twice.
            if (servesNameText.isNotBlank() && servesCategoryText.isNotBlank() && servesCategoryText != "ROOT_SERVICE")
                Text(
                    text = servesCategoryText,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = velrefenTypography.body2.copy(fontWeight = FontWeight.Normal)
                )
            // ifEmpty checks only for "". A name of spaces hides the category line above but is
            // still displayed as the name. BIG_CARD uses body1 at medium weight. Every other type
            // uses plain body2.
            Text(
                text = servesNameText.ifEmpty { servesCategoryText },
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (imageCardType == ImageCardType.BIG_CARD)
                    velrefenTypography.body1.copy(fontWeight = FontWeight.Medium)
                else
                    velrefenTypography.body2
            )
        }
    }
}

@Preview
@Composable
private fun ServiceCategoryNameTextsPreview() {
    VelrefenTheme {
    }
}
