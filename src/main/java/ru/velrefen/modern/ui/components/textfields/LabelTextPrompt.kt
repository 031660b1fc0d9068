/*
 * Shows a read-only value with an optional smaller caption beneath it, styled like a Material text
 * field. LabelTextPrompt places a column with the main text and the caption in the label slot of a
 * disabled TextField whose own value is always empty. The field supplies the background, shape and
 * trailing-icon slot. The private LabelText helper draws the caption in caption typography, and a
 * preview renders a sample.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The field is disabled with an empty value, so it never takes input and all visible text comes
 * through the label slot.
 */
@Composable
fun LabelTextPrompt(
    modifier: Modifier = Modifier,
    //Основное значение
    text: String,
    //Значение подсказки
    labelText: String,
    trailingIcon: @Composable () -> Unit = {},
    textColor: Color = Color.Black,
    labelTextColor: Color? = ColorPalette.basicOnBgSecondary,
) {
    // Disabled, empty field used only as a styled container for the label column
    TextField(
        value = "",
        onValueChange = {},
        modifier = modifier
            .fillMaxWidth()
            .clipToBounds(),
        enabled = false,
        readOnly = false,
        label = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The main value uses body1 typography with the explicit textColor.
                Text(
                    text = text,
                    color = textColor,
                    fontSize = velrefenTypography.body1.fontSize,
                    fontStyle = velrefenTypography.body1.fontStyle,
                    fontWeight = velrefenTypography.body1.fontWeight,
                    letterSpacing = velrefenTypography.body1.letterSpacing
                )
                // A blank caption such as "  " goes to the else branch and is not drawn.
                if (labelText.isNotBlank()) {
                    // A null labelTextColor falls back to the same secondary palette colour as the
                    // default.
                    LabelText(labelText, labelTextColor ?: ColorPalette.basicOnBgSecondary)
                } else {
                    // The empty caption-sized Text keeps a line of caption height, so the field's
                    // height stays the same with or without a caption.
                    Text(
                        text = "",
                        fontSize = velrefenTypography.caption.fontSize
                    )
                }
            }
        },
        trailingIcon = {
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 48dp box centres the caller's icon and still takes that space when the
                // default empty lambda is used.
                trailingIcon()
            }
        },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = ColorPalette.basicBgForeground,
            disabledLabelColor = ColorPalette.basicOnBgPrimary,
        ),
        shape = velrefenTextFieldShapes.medium
    )
}

@Composable
private fun LabelText(
    text: String,
    color: Color = ColorPalette.basicOnBgSecondary
) {
    // Only font size, style, weight and letter spacing are taken from the caption style.
    Text(
        text = text,
        color = color,
        fontSize = velrefenTypography.caption.fontSize,
        fontStyle = velrefenTypography.caption.fontStyle,
        fontWeight = velrefenTypography.caption.fontWeight,
        letterSpacing = velrefenTypography.caption.letterSpacing,
    )
}

@Preview
@Composable
private fun LabelTextPromptPreview() {
    // A non-blank labelText shows both lines.
    LabelTextPrompt(text = "Text", labelText = "6.55")
}
