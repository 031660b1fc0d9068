/*
 * Draws a fixed 108dp square chip for the "all services" entry among the root categories: a round
 * icon above a caption of up to two lines. The caller owns the selection. isSelected only switches
 * the card and text colours between palette entries, and a tap hands the given id back through
 * onClick without changing any state here. Both private frames sit in a SpaceBetween column, so
 * the icon stays at the top and the caption at the bottom.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun RootCategoryAllServicesCard(
    id: Long,
    isSelected: Boolean,
    onClick: (id: Long) -> Unit
) {
    // Palette colours are read from the SDK config on every recomposition, so the chip follows
    // whatever palette is set there.
    val backgroundColor = if (isSelected)
        VelrefenSdkConfigManager.ColorPalette.chipsActive
    else
        VelrefenSdkConfigManager.ColorPalette.chipsUnactive

    // The click handler sits on the Card itself, making the whole 108dp square the tap target.
    // Elevation 0 leaves the colour alone to mark selection.
    Card(
        modifier = Modifier
            .size(108.dp, 108.dp)
            .clickable { onClick(id) },
        shape = velrefenShapes.medium,
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier.padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .size(104.dp, 92.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The order matters: the first child goes to the top under SpaceBetween and the
                // second to the bottom.
                RootCategoryCardAllServicesImageFrame()
                RootCategoryCardTextFrame(isSelected)
            }
        }
    }
}

@Composable
private fun RootCategoryCardAllServicesImageFrame() {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .clipToBounds(), contentAlignment = Alignment.Center
    ) {
        // No image URL is passed. Only the card type and the pressed-chip background colour are
        // given.
        ImageCard(
            imageUrl = null, imageCardType = ImageCardType.ROOT_SERVICE_CARD_ICON,
            backgroundCardIconColor = VelrefenSdkConfigManager.ColorPalette.chipsElementPressed
        )
    }
}

@Composable
private fun RootCategoryCardTextFrame(
    isSelected: Boolean
) {
    // The fixed 48dp height with BottomStart keeps the caption pinned to the bottom edge whether
    // it wraps to one line or two.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // The text colour follows the same flag as the card background, pairing onAccent with
        // chipsActive and onBgPrimary with chipsUnactive.
        Text(
            text = stringResource(R.string.category_screen_all_services),
            color = if (isSelected)
                VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAccent
            else
                VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = velrefenTypography.caption,
        )
    }
}

/**
 * Previews the selected state with id 0 and a click that does nothing.
 */
@Preview
@Composable
private fun RootCategoryAllServicesCardPreview() = VelrefenTheme {
    RootCategoryAllServicesCard(
        id = 0,
        isSelected = true,
        onClick = {}
    )
}
