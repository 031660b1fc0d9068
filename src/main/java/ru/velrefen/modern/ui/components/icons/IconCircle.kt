/*
 * Draws a drawable icon centred on a white circle. The Box stacks its children in order, so the
 * icon is painted over the circle. The icon's tint is read from the SDK's shared colour palette
 * each time this recomposes.
 */
package ru.velrefen.modern.ui.components.icons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun IconCircle(modifier: Modifier = Modifier, resourceId: Int) {
    // With no size in the modifier, the Box wraps to its largest child, the 40dp circle.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Circular background behind the icon
        Canvas(modifier = Modifier.size(40.dp), onDraw = { drawCircle(color = Color.White) })
        Icon(
            painter = painterResource(id = resourceId),
            contentDescription = null,
            tint = VelrefenSdkConfigManager.ColorPalette.basicBgAccent
        )
    }
}
