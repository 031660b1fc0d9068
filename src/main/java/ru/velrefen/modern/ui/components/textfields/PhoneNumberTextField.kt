/*
 * Shows a single-line phone input whose text is owned by the caller: the field displays `phone`
 * and changes only when the caller feeds an accepted edit back through `onPhoneValueChange`. Edits
 * are length-filtered before reaching the callback, and `PhoneVisualTransformation` formats only
 * the displayed text. The placeholder and trailing image render only when given non-empty or
 * non-zero values, and a themed preview closes the file.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import ru.velrefen.modern.R
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.TextFieldsParameters
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Only edits strictly shorter than this reach the caller, so at most 10 characters pass; for
 * example, "9001234567" (10) is forwarded and an 11-character entry is dropped.
 */
private const val MAX_PHONE_TEXT_LENGTH = 11

@Composable
fun PhoneNumberTextField(
    modifier: Modifier = Modifier,
    phone: String,
    textStyle: TextStyle = velrefenTypography.body1,
    placeholder: String = "",
    @DrawableRes trailingIcon: Int,
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onPhoneValueChange: (String) -> Unit,
) {

    // The filtering lambda is remembered with the callback as its key, so it is rebuilt only when
    // the caller passes a different callback.
    TextField(
        value = phone,
        onValueChange = remember(onPhoneValueChange) {
            {
                // Input longer than the allowed length is ignored
                if (it.length < MAX_PHONE_TEXT_LENGTH) {
                    // A rejected edit never calls back, so `phone` stays the same and the field
                    // keeps showing its previous text.
                    onPhoneValueChange(it)
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = TextFieldsParameters.PHONE_NUMBER_FIELD_HEIGHT),
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        label = null,
        placeholder = {
            if (placeholder.isNotEmpty()) {
                // The placeholder slot is always supplied, but it draws nothing when the string is
                // empty.
                Text(
                    text = placeholder,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.body1,
                )
            }
        },
        leadingIcon = null,
        trailingIcon = {
            if (trailingIcon != 0) {
                // A resource id of 0 draws no image; otherwise this fixed description is used
                // whatever drawable is passed.
                val aDescription = "ic_alert"
                Image(
                    painter = painterResource(trailingIcon),
                    contentDescription = aDescription,
                )
            }
        },
        isError = isError,
        visualTransformation = PhoneVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = velrefenTextFieldShapes.small,
        colors = ColorsVelrefen.velrefenTextFieldColors(),
    )
}

@Preview(
    showBackground = true,
    group = "PhoneNumberTextField",
)
@Composable
private fun PhoneNumberTextField() {
    VelrefenTheme {
        // The sample has 10 digits, just under the limit, and the empty callback ignores every
        // edit, so the preview's text never changes.
        PhoneNumberTextField(
            phone = "9001234567",
            placeholder = "Номер телефона",
            trailingIcon = R.drawable.ic_alert,
        ) { }
    }
}
