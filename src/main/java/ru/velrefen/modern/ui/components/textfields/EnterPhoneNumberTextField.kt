/*
 * Builds a phone number input row: a fixed, read-only country code field with a flag icon,
 * followed by an editable number field. The caller owns the phone text and gets each edit through
 * onPhoneValueChange, while the error state and keyboard actions pass straight through to the
 * number field.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.R
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.VelrefenTypography
import ru.velrefen.modern.ui.theme.TextFieldsParameters

@Composable
fun CountryCode(countryCode: String, countryImage: Int) {
    // With readOnly and enabled both true, the field is drawn with the enabled colors, and the
    // empty onValueChange drops any edit, so the shown code never changes. The 16.dp end padding
    // falls inside the 114.dp width and leaves the gap before the number field.
    TextField(
        modifier = Modifier
            .width(114.dp)
            .heightIn(min = TextFieldsParameters.PHONE_NUMBER_FIELD_HEIGHT)
            .padding(end = 16.dp),
        value = countryCode,
        onValueChange = {},
        leadingIcon = {
            Image(
                painter = painterResource(countryImage),
                contentDescription = "countryImage",
                modifier = Modifier.size(
                    width = 22.dp,
                    height = 28.dp,
                ),
            )
        },
        enabled = true,
        readOnly = true,
        textStyle = VelrefenTypography.body1,
        shape = VelrefenTextFieldShapes.medium,
        colors = ColorsVelrefen.velrefenTextFieldColors(),
    )
}

@Composable
fun EnterPhoneNumberTextField(
    countryImage: Int,
    phone: String,
    modifier: Modifier = Modifier,
    trailingIcon: Int,
    isError: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onPhoneValueChange: (String) -> Unit,
) {
    // Top alignment keeps the code field's top edge level with the number field's top edge even if
    // either one grows past its minimum height.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The code is always "+7" whatever countryImage is passed, and only the flag icon changes.
        CountryCode(
            countryCode = "+7",
            countryImage = countryImage,
        )
        PhoneNumberTextField(
            phone = phone,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardActions = keyboardActions,
            onPhoneValueChange = onPhoneValueChange,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EnterPhoneNumberTextFieldPreview() {
    VelrefenTheme {
        // The phone is empty and the callback does nothing, so the preview always shows an empty
        // number field.
        EnterPhoneNumberTextField(
            countryImage = R.drawable.ic_italiano_flag,
            phone = "",
            trailingIcon = R.drawable.ic_open_eye,
            onPhoneValueChange = {},
        )
    }
}
