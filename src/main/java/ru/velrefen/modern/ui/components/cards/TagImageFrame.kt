/*
 * Renders a 48dp circular badge with a documents icon centered on it. The fill and the icon tint
 * come from the SDK config color palette, not from the theme. A preview shows it inside
 * VelrefenTheme.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun TagImageFrame(modifier: Modifier = Modifier) {
    // Clip comes before background, so the status tint fills only the circle. In the other order
    // the fill would cover the whole 48dp square.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(VelrefenSdkConfigManager.ColorPalette.statusTintHold),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_documents_icon),
            contentDescription = "Tage image frame",
            tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
        )
    }
}

@Preview
@Composable
private fun TagImageFramePreview() {
    VelrefenTheme {
        TagImageFrame()
    }
}
