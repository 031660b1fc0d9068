/*
 * The address switcher of a header. SpinnerAddress shows the current address name and a drop-down
 * arrow in one clickable row, and SpinnerAddressLoading draws a 200 by 24 dp shimmering bar as the
 * loading form of the same slot. The row opens nothing itself; it only passes the tap to onClick.
 * Both draw from shared theme values: the palette's header colour, the typography and the small
 * shape.
 */
package ru.velrefen.modern.ui.components.spinners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette
import ru.velrefen.utils.shimmerEffect

/**
 * The current address with a drop-down arrow; a tap anywhere on it calls onClick, which opens the
 * address choice.
 */
@Composable
fun SpinnerAddress(currentAddressName: String, onClick: () -> Unit) {
    // The row is capped at 260 dp. The click has no indication, so a tap shows no ripple, and the
    // remembered interaction source survives recompositions.
    Row(
        modifier = Modifier
            .widthIn(max = 260.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets a long address shrink to an ellipsis and keeps the arrow visible
        Text(
            text = currentAddressName,
            modifier = Modifier.weight(1f, fill = false),
            color = ColorPalette.headerOnBgActive,
            fontWeight = FontWeight.W500,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = velrefenTypography.body1
        )
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = "address_spinner_arrow",
            tint = ColorPalette.headerOnBgActive
        )
    }
}

/**
 * The clip comes before shimmerEffect, so whatever that modifier draws is cut to the rounded small
 * shape.
 */
@Composable
fun SpinnerAddressLoading() {
    Box(
        modifier = Modifier
            .size(width = 200.dp, height = 24.dp)
            .clip(velrefenShapes.small)
            .shimmerEffect()
    )
}
