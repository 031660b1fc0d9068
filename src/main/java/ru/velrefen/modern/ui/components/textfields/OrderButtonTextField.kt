/*
 * A controlled quantity field: the value is shown exactly as given and every edit goes to
 * onValueChange, so the caller decides what text is kept and when isError is set.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The quantity beside the order button: digits, centred, marked when out of range.
 */
@Composable
fun OrderButtonTextField(
    modifier: Modifier = Modifier,
    isError: Boolean,
    value: String,
    onValueChange: (String) -> Unit
) {
    // The number keyboard only limits the keys on offer, and nothing here filters pasted text, so
    // onValueChange must drop anything that isn't digits. The 64 dp width is added after the
    // caller's modifier.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.width(64.dp),
        textStyle = velrefenTypography.h2.copy(textAlign = TextAlign.Center),
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = velrefenTextFieldShapes.medium,
        colors = ColorsVelrefen.velrefenTextFieldColors()
    )
}
