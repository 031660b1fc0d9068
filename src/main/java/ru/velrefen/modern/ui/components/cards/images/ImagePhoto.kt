/*
 * Shows one attached photo in a flat card with a delete control on top. Coil's AsyncImage loads
 * the Uri and shows the default service drawable while loading. A 48dp box in the top-right corner
 * holds the smaller cross image and forwards taps to onDeleteClick.
 */
package ru.velrefen.modern.ui.components.cards.images

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * An attached photo, cropped to the card, with a delete cross in the top-right corner that calls
 * onDeleteClick. The caller's modifier sets the size.
 */
@Composable
fun ImagePhoto(
    modifier: Modifier = Modifier,
    path: Uri?,
    onDeleteClick: () -> Unit
) {
    // Zero elevation keeps the card flat, and the card's small theme shape clips the photo's
    // corners.
    Card(
        modifier = modifier,
        shape = velrefenShapes.small,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        // Filling the card lets the cropped image cover it at any aspect ratio and gives the
        // corner box the card's bounds to align to.
        Box(modifier = Modifier.fillMaxSize()) {
            // A photo that cannot be read shows the default service art instead
            AsyncImage(
                model = path,
                contentDescription = "attached_photo",
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.ic_default_service),
                error = painterResource(id = R.drawable.ic_default_service),
                contentScale = ContentScale.Crop
            )
            // Drawn last, so the 48dp corner takes taps before the photo
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDeleteClick
                    )
            ) {
                // Inside draws the cross at its own size or smaller, never stretched to the 48dp
                // box. That box shows no ripple on tap because its indication is null.
                Image(
                    painter = painterResource(id = R.drawable.ic_rebranding_delete_cross),
                    contentDescription = "delete",
                    contentScale = ContentScale.Inside,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}
