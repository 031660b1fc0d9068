/*
 * Draws a square, selectable category tile with an icon above a caption, a loading placeholder of
 * the same outer size, and previews of both. RootCategoryCard picks the background colour from
 * isSelected and reports taps with its id. It hands the caption to a private frame, which also
 * switches the text colour on selection. The private constants at the bottom set all shared sizes,
 * so the tile and its placeholder line up.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardLoading
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette as Palette

@Composable
fun RootCategoryCard(
    id: Long,
    text: String,
    iconUrl: String,
    isSelected: Boolean,
    onClick: (id: Long) -> Unit,
) {
    // Keyed on id and onClick, so the same lambda is kept across recompositions and is rebuilt
    // only when either input changes.
    val onClickAction = remember(id, onClick) { { onClick(id) } }
    val backgroundColor = if (isSelected) Palette.chipsActive else Palette.chipsUnactive
    Card(
        shape = velrefenShapes.medium,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        modifier = Modifier
            .size(ROOT_CATEGORY_CARD_SIZE, ROOT_CATEGORY_CARD_SIZE)
            .clickable(onClick = onClickAction)
    ) {
        Box(
            modifier = Modifier.padding(ROOT_CATEGORY_CARD_PADDING),
            contentAlignment = Alignment.TopStart
        ) {
            // SpaceBetween puts the icon at the top of the column and the caption frame at the
            // bottom.
            Column(
                modifier = Modifier.size(104.dp, 92.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                ImageCard(
                    imageUrl = iconUrl,
                    imageCardType = ImageCardType.ROOT_SERVICE_CARD_ICON,
                    backgroundCardIconColor = Palette.chipsElementPressed
                )
                RootCategoryCardTextFrame(text, isSelected)
            }
        }
    }
}

@Composable
private fun RootCategoryCardTextFrame(
    text: String,
    isSelected: Boolean,
) {
    val color = if (isSelected) Palette.basicOnBgOnAccent else Palette.basicOnBgPrimary
    // The fixed height and BottomStart alignment put the last line of a one-line caption at the
    // same spot as the last line of a two-line caption.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ROOT_CATEGORY_CARD_TEXT_HEIGHT),
        contentAlignment = Alignment.BottomStart
    ) {
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = ROOT_CATEGORY_CARD_TEXT_MAX_LINES,
            style = velrefenTypography.caption
        )
    }
}

@Composable
fun RootCategoryCardLoading() {
    // Reuses ROOT_CATEGORY_CARD_SIZE, so replacing the placeholder with a loaded tile keeps the
    // grid layout in place.
    Card(
        shape = velrefenShapes.small,
        elevation = 0.dp,
        modifier = Modifier
            .size(ROOT_CATEGORY_CARD_SIZE, ROOT_CATEGORY_CARD_SIZE)
    ) {
        ImageCardLoading(
            imageCardType = ImageCardType.ROOT_SERVICE_CARD_ICON_LOADING
        )
    }
}

/*-------------*/
/*-- Private --*/
/*-------------*/

private val ROOT_CATEGORY_CARD_SIZE = 108.dp
private val ROOT_CATEGORY_CARD_PADDING = 12.dp
private val ROOT_CATEGORY_CARD_TEXT_HEIGHT = 48.dp
/**
 * Captions longer than two lines are cut off with an ellipsis.
 */
private const val ROOT_CATEGORY_CARD_TEXT_MAX_LINES = 2

@Preview
@Composable
private fun RootCategoryCardPreview() {
    VelrefenTheme {
        // Id -1 and an empty click handler are enough for the preview, since tapping does nothing
        // here.
        RootCategoryCard(
            id = -1,
            text = "Поиск рабочих",
            iconUrl = "https://lh3.googleusercontent.com/OaQHr7sB1iqskq8wdJoU814k6aty3PS_UILVJkwbOBT0-9O1KfiV2V_k7BkuVQScaVY=w544-h544-l70-rj",
            isSelected = false
        ) { }
    }
}

@Preview
@Composable
private fun RootCategoryCardLoadingPreview() {
    VelrefenTheme {
        RootCategoryCardLoading()
    }
}
