/*
 * Gathers the theme's typography, shapes and background colour into values that components read
 * directly.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The text styles components read: the VelrefenTypography ones plus the two caption sizes of the
 * warning cards.
 */
class VelrefenTextStyles(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
)

/**
 * caption1 and caption2 copy caption and change only size and line height, 14 on 20 sp and 13 on
 * 18 sp, plus the weight for caption2; the other styles are VelrefenTypography's own.
 */
val velrefenTypography = VelrefenTextStyles(
    h1 = VelrefenTypography.h1,
    h2 = VelrefenTypography.h2,
    h3 = VelrefenTypography.h3,
    body1 = VelrefenTypography.body1,
    body2 = VelrefenTypography.body2,
    button = VelrefenTypography.button,
    caption = VelrefenTypography.caption,
    caption1 = VelrefenTypography.caption.copy(fontSize = 14.sp, lineHeight = 20.sp),
    caption2 = VelrefenTypography.caption.copy(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.W400),
)

/**
 * These are aliases, so components name the shapes through this file.
 */
val velrefenShapes: Shapes = VelrefenShapes

val velrefenTextFieldShapes: Shapes = VelrefenTextFieldShapes

class VelrefenColors(val backgroundColor: Color)

/**
 * Theme values read outside a composable (VelrefenTheme.colors), taken from the SDK palette.
 */
object VelrefenTheme {
    /**
     * A new VelrefenColors is built on every read, so the background follows whatever the palette
     * holds at that moment.
     */
    val colors: VelrefenColors
        get() = VelrefenColors(backgroundColor = ColorPalette.basicBgPrimary)
}
