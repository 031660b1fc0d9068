/*
 * Shows an integer as text inside BadgeBase, drawn in the palette's on-accent color with caption
 * typography.
 */
package ru.velrefen.modern.ui.components.badges

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun BadgeCounter(modifier: Modifier = Modifier, count: Int) {
    BadgeBase(modifier = modifier) {
        // The count is printed as-is with no cap or formatting, so multi-digit or negative values
        // must fit inside the fixed circle.
        Text(
            text = count.toString(),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAccent,
            style = velrefenTypography.caption
        )
    }
}

@Preview
@Composable
private fun BadgeCounterPreview() {
    // Wrapped in the theme so velrefenTypography and palette colors resolve as at runtime.
    VelrefenTheme {
        // A single-digit count shows the intended sizing.
        BadgeCounter(count = 2)
    }
}
