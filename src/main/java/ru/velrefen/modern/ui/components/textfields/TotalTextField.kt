/*
 * Renders a total-amount entry field: a single-line outlined Material field with large centred
 * text, a numeric keyboard and a currency image at its trailing edge. It keeps no state, so the
 * caller holds the string and must pass each onValueChange result back in as value, or typed text
 * will not appear.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.R
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.TextFieldsParameters
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

@Composable
fun TotalTextField(
    modifier: Modifier = Modifier,
    value: String,
    currencyImage: Int,
    onValueChange: (String) -> Unit
) {
    // TotalVisualTransformation changes only how the text is drawn, so onValueChange gets the raw
    // edited string. KeyboardType.Number is only a keyboard hint and does not block other
    // characters. currencyImage must be a drawable resource id, and heightIn lets the field grow
    // past TOTAL_FIELD_HEIGHT but not shrink below it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.heightIn(min = TextFieldsParameters.TOTAL_FIELD_HEIGHT),
        textStyle = velrefenTypography.h1.copy(
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        ),
        trailingIcon = {
            Image(
                painter = painterResource(id = currencyImage),
                contentDescription = "currencyImage",
                modifier = Modifier.size(20.dp, 36.dp)
            )
        },
        visualTransformation = TotalVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = velrefenShapes.medium,
        colors = ColorsVelrefen.velrefenTextFieldColors()
    )
}

/**
 * The preview shows a fixed "345" with an empty callback, so edits in interactive preview are
 * dropped.
 */
@Preview
@Composable
fun TotalTextFieldPreview() {
    VelrefenTheme {
        TotalTextField(
            value = "345",
            currencyImage = R.drawable.ruble_payment_amount,
            onValueChange = {

            }
        )
    }
}
