package ru.velrefen.modern.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Variants equal their base colors, so any component drawn with a variant looks the same as with
 * the base color.
 */
private val LightColors = lightColors(
    primary = Color(0xFF088365),
    primaryVariant = Color(0xFF088365),
    secondary = Color(0xFFEAFFFA),
    secondaryVariant = Color(0xFFEAFFFA),
    background = Color(0xFFB4B3B3),
    error = Color(0xFFFFDAD3),
    onPrimary = Color.White,
    onSecondary = Color.White
)

/**
 * Only colors and typography are set; VelrefenShapes is not passed, so MaterialTheme keeps its
 * default shapes.
 */
@Composable
internal fun VelrefenTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = LightColors,
        typography = VelrefenTypography,
        content = content
    )
}
