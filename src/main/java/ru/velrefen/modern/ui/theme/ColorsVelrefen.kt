/*
 * Material text field colour sets for plain, date and search fields, with every value read from
 * the SDK palette at the time of the call. The date set is the plain set with two disabled slots
 * changed, and the search set uses the outlined variant.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * Text field colours built from the SDK palette, so a palette loaded by ColorVelrefen restyles
 * every field.
 */
object ColorsVelrefen {

    /**
     * Only the five parameters can be changed by a caller; focus and label colours always use the
     * accent, and every error colour uses the alert colour. The default arguments are read when
     * the function is called, so they follow whichever palette is loaded at that moment.
     */
    @Composable
    fun velrefenTextFieldColors(
        disabledTextColor: Color = ColorPalette.basicOnBgSecondary,
        disabledLabelColor: Color = ColorPalette.basicOnBgSecondary,
        placeholderColor: Color = ColorPalette.basicOnBgSecondary,
        unfocusedIndicatorColor: Color = ColorPalette.basicOnBgStroke,
        disabledIndicatorColor: Color = ColorPalette.basicOnBgStroke,
    ): TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = ColorPalette.basicOnBgPrimary,
        disabledTextColor = disabledTextColor,
        backgroundColor = ColorPalette.basicBgForeground,
        cursorColor = ColorPalette.basicBgAccent,
        errorCursorColor = ColorPalette.basicOnBgAlert,
        focusedIndicatorColor = ColorPalette.basicBgAccent,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = ColorPalette.basicOnBgAlert,
        trailingIconColor = ColorPalette.basicOnBgSecondary,
        errorTrailingIconColor = ColorPalette.basicOnBgAlert,
        focusedLabelColor = ColorPalette.basicBgAccent,
        unfocusedLabelColor = ColorPalette.basicOnBgSecondary,
        disabledLabelColor = disabledLabelColor,
        errorLabelColor = ColorPalette.basicOnBgAlert,
        placeholderColor = placeholderColor,
    )

    // The date field is read-only (disabled) and opens a picker, so its disabled look is the normal one
    @Composable
    fun velrefenDateSelectorColors(disabledTextColor: Color): TextFieldColors =
        velrefenTextFieldColors(
            disabledTextColor = disabledTextColor,
            disabledIndicatorColor = Color.Transparent,
        )

    /**
     * The outlined variant draws a border instead of an underline indicator, so border colours
     * replace the indicator ones; colours not named here, error ones included, keep the library
     * defaults.
     */
    @Composable
    fun velrefenSearchColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = ColorPalette.basicOnBgPrimary,
        backgroundColor = ColorPalette.basicBgForeground,
        cursorColor = ColorPalette.basicBgAccent,
        focusedBorderColor = ColorPalette.basicBgAccent,
        unfocusedBorderColor = ColorPalette.basicOnBgStroke,
        leadingIconColor = ColorPalette.basicOnBgSecondary,
        trailingIconColor = ColorPalette.basicOnBgSecondary,
        placeholderColor = ColorPalette.basicOnBgSecondary,
    )
}
