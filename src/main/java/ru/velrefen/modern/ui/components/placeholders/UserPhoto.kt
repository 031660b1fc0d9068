/*
 * An avatar placeholder: a 72 dp circle filled with either the palette's accent colour or its
 * secondary colour, with up to two initials drawn on it in the h2 style.
 */
package ru.velrefen.modern.ui.components.placeholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The user's initials in a circle; a verified user's circle is in the accent colour. */
@Composable
fun UserPhoto(lastName: String, firstName: String, isVerified: Boolean) {
    Box(
        modifier = Modifier
            .size(72.dp)
            .background(
                if (isVerified) VelrefenSdkConfigManager.ColorPalette.basicBgAccent
                else VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Each name is trimmed and gives its first letter, last name first: " lee " and "ann" give
        // "LA". An empty or blank name adds nothing, so two blank names leave the circle empty.
        Text(
            text = "${lastName.trim().take(1)}${firstName.trim().take(1)}".uppercase(),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAccent,
            style = velrefenTypography.h2
        )
    }
}
