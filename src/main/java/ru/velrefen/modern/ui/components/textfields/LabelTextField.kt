/*
 * Composes a labelled text field with an optional error caption beneath it. LabelTextField keeps
 * no state of its own: it passes the caller's text, styling, keyboard settings and change callback
 * straight to CustomTextField, and stacks the error Text under it in a top-aligned, start-aligned
 * Column. A preview renders one instance inside the app theme.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * errorText is used only here and is never passed to CustomTextField, while isError goes to both
 * the field and the caption check. The default onValueChange ignores every edit, so a caller
 * wanting input must pass a callback and update text.
 */
@Composable
fun LabelTextField(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = velrefenTypography.body1,
    labelText: String = "",
    placeholderText: String = "",
    errorText: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = ColorsVelrefen.velrefenTextFieldColors(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomTextField(
            text = text,
            textStyle = textStyle,
            labelText = labelText,
            placeholder = placeholderText,
            enabled = enabled,
            isError = isError,
            colors = colors,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange
        )

        // The error text is shown only while the field is in the error state
        if (!errorText.isBlank() && isError) {
            // Both conditions must hold: isError true with errorText "  " shows nothing, and
            // errorText "Required" with isError false shows nothing either.
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 9.dp),
                text = errorText,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAlert,
                style = velrefenTypography.caption
            )
        }
    }
}

@Preview
@Composable
private fun LabelTextFieldPreview() {
    VelrefenTheme {
        // The default isError is false, so this preview never shows the error caption.
        LabelTextField(
            text = "Test text",
            labelText = "Test Label",
            placeholderText = "Test Placeholder"
        )
    }
}
