/*
 * Renders a circular 16dp Material badge filled with the SDK palette's alert color, optionally
 * hosting caller-supplied row content.
 */
package ru.velrefen.modern.ui.components.badges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun BadgeBase(modifier: Modifier = Modifier, content: (@Composable RowScope.() -> Unit)? = null) {
    // The caller's modifier comes first in the chain, so any size it sets takes precedence over
    // the 16dp. The clip follows the size, so the circle is cut from the final square bounds.
    Badge(
        modifier = modifier
            .size(16.dp)
            .clip(CircleShape),
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgAlert,
        content = content
    )
}
