/*
 * Renders a themed Material text field and picks one of two private variants by whether labelText
 * is non-empty. Both variants keep their own remembered focus flag, update it and then pass each
 * focus change to the caller. They show a clear icon only while the text is non-blank, there is no
 * error and the field is focused, and they show an alert icon whenever isError is true. The caller
 * owns the text: typed input and the clear action both arrive through onValueChange, and the field
 * only changes once the caller passes the new value back as text.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Routes to a variant, for example labelText "Name" gives the labeled field and the default ""
 * gives the unlabeled one. The arguments below are positional, so their order must match the
 * private signatures exactly.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = velrefenTypography.body1,
    labelText: String = "",
    labelTextColor: Color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
    placeholder: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    colors: TextFieldColors = ColorsVelrefen.velrefenTextFieldColors(),
    shape: Shape = velrefenTextFieldShapes.small,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // Only emptiness is checked, so a label of a single space still selects the labeled variant.
    if (labelText.isNotEmpty()) {
        // singleLine is not passed on, so a labeled field is single-line whatever the caller sets.
        LabeledTextField(
            modifier, text, textStyle, labelText, labelTextColor,
            placeholder, enabled, isError, readOnly, colors, shape, visualTransformation,
            keyboardOptions, keyboardActions, onValueChange, onFocusChanged
        )
    } else {
        // singleLine sits between shape and visualTransformation here, which matches the parameter
        // order of UnlabeledTextField.
        UnlabeledTextField(
            modifier, text, textStyle, placeholder, enabled, isError,
            readOnly, colors, shape, singleLine, visualTransformation,
            keyboardOptions, keyboardActions, onValueChange, onFocusChanged
        )
    }
}

/**
 * Material field with a label whose colour switches to the alert palette colour when isError is
 * true.
 */
@Composable
private fun LabeledTextField(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    labelText: String,
    labelTextColor: Color,
    placeholder: String,
    enabled: Boolean,
    isError: Boolean,
    readOnly: Boolean,
    colors: TextFieldColors,
    shape: Shape,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    // Starts false and is set only by the focus callback below, so the clear icon cannot appear
    // before the field has gained focus at least once.
    var isFocused by remember { mutableStateOf(false) }

    TextField(
        value = text,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(FocusRequester.Default)
            .onFocusChanged {
                // Local state is updated before the caller hears of the change, so the icon
                // visibility and the callback stay in step.
                isFocused = it.isFocused
                onFocusChanged(it.isFocused)
            },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = {
            Text(
                text = labelText,
                color = if (!isError) labelTextColor else VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAlert
            )
        },
        onValueChange = onValueChange,
        placeholder = {
            if (placeholder.isNotEmpty()) {
                // The placeholder always uses body1 and the secondary colour, not the textStyle
                // passed in.
                Text(
                    text = placeholder,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.body1
                )
            }
        },
        trailingIcon = {
            // Clear button is shown only while the field is focused and has text
            if (text.isNotBlank() && !isError && isFocused) {
                // Text that is only whitespace, such as "  ", counts as blank and shows no clear
                // icon. A tap reports "" through onValueChange and changes nothing on screen until
                // the caller passes "" back as text.
                Image(
                    painter = painterResource(id = R.drawable.ic_cancel_20),
                    contentDescription = "ic_cancel",
                    modifier = Modifier.clickable { onValueChange("") }
                )
            }
            if (isError) {
                // The clear icon requires no error, so the alert icon and the clear icon are never
                // shown together.
                Image(painter = painterResource(id = R.drawable.ic_alert), contentDescription = "ic_cancel")
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors,
        shape = shape
    )
}

/**
 * Same behaviour as the labeled variant but without a label, and the caller's singleLine value is
 * applied.
 */
@Composable
private fun UnlabeledTextField(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    placeholder: String,
    enabled: Boolean,
    isError: Boolean,
    readOnly: Boolean,
    colors: TextFieldColors,
    shape: Shape,
    singleLine: Boolean = true,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    // Plays the same role as in the labeled variant: it is local to this composition and drives
    // only the clear icon's visibility.
    var isFocused by remember { mutableStateOf(false) }

    TextField(
        value = text,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(FocusRequester.Default)
            .onFocusChanged {
                isFocused = it.isFocused
                onFocusChanged(it.isFocused)
            },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        onValueChange = onValueChange,
        placeholder = {
            if (placeholder.isNotEmpty()) {
                Text(
                    text = placeholder,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.body1
                )
            }
        },
        trailingIcon = {
            // Clear button is shown only while the field is focused and has text
            if (text.isNotBlank() && !isError && isFocused) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cancel_20),
                    contentDescription = "ic_cancel",
                    modifier = Modifier.clickable { onValueChange("") }
                )
            }
            if (isError) {
                // The alert icon has no click handler, so an errored field gives no way to clear
                // its text from the icon.
                Image(painter = painterResource(id = R.drawable.ic_alert), contentDescription = "ic_cancel")
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors,
        shape = shape
    )
}

/**
 * Only the theme wrapper is composed here, so the preview renders no text field.
 */
@Preview
@Composable
private fun CustomTextFieldPreview() {
    VelrefenTheme {
    }
}
