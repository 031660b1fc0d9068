/*
 * Shows a content-less Card as a loading placeholder block. Its size comes only from the caller's
 * modifier, and its shape and elevation can be overridden.
 */
package ru.velrefen.modern.ui.components.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes

/**
 * The modifier has no default because an empty Card has no content to size it, so without a size
 * it would collapse to nothing.
 */
@Composable
fun CardLoading(
    modifier: Modifier,
    shape: Shape = velrefenShapes.medium,
    elevation: Dp = 0.dp
) {
    Card(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
    ) {
    }
}

/**
 * Preview gives a 120dp square so the placeholder is visible under the app theme.
 */
@Preview(name = "Card Loading", showBackground = true)
@Composable
private fun CardLoadingPreview() {
    VelrefenTheme {
        CardLoading(modifier = Modifier.size(120.dp))
    }
}
