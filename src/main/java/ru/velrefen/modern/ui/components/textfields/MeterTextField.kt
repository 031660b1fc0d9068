/*
 * Renders a two-part numeric meter reading input: a primary and a secondary text field side by
 * side with a comma between them. MeterTextField creates the two focus requesters and passes the
 * caller's values, error flags and callbacks down to the fields. Both fields are controlled, so
 * they show only what the caller stores after a change is forwarded. Each field caps its input
 * length and sets its width from the MeterType, using MeterTextFieldMaxCharacters and
 * MeterTextFieldWidth. The preview functions keep the values in remembered state so the fields can
 * be edited in tooling.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.TextFieldsParameters
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

@Composable
fun MeterTextField(
    isPrimaryValueError: Boolean,
    isSecondaryValueError: Boolean,
    meterType: MeterType,
    primaryValue: String,
    secondaryValue: String,
    onPrimaryValueChange: (String) -> Unit,
    onSecondaryValueChange: (String) -> Unit
) {
    // Remembered so the same pair of requesters survives recomposition; each requester is attached
    // to its field through the focusRequester modifier below before onDone can call requestFocus
    // on it.
    val (focusRequester, secondaryFocusRequester) = remember {
        FocusRequester.createRefs()
    }

    // Bottom alignment lines the comma up with the bottom edges of the fields rather than with
    // their centres.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Pressing Done in this field moves focus into the secondary field; the secondary field is
        // given no keyboard actions, so Done there keeps the default behaviour.
        PrimaryMeterTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = primaryValue,
            isError = isPrimaryValueError,
            meterType = meterType,
            keyboardActions = KeyboardActions(onDone = { secondaryFocusRequester.requestFocus() })
        ) {
            onPrimaryValueChange(it)
        }
        // Decimal separator drawn between the two parts; the padding is asymmetric, keeping it
        // closer to the primary field.
        Text(
            text = ",",
            style = velrefenTypography.h2,
            modifier = Modifier.padding(start = 2.dp, end = 6.dp)
        )
        SecondaryMeterTextField(
            modifier = Modifier.focusRequester(secondaryFocusRequester),
            value = secondaryValue,
            isError = isSecondaryValueError,
            meterType = meterType,
            onPrimaryValueChange = onSecondaryValueChange
        )
    }
}

@Composable
fun PrimaryMeterTextField(
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean,
    meterType: MeterType,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onPrimaryValueChange: (String) -> Unit
) {
    // An edit is forwarded only when the new text fits the limit for meterType or when the current
    // value is empty. With a limit of 5, typing into "12345" to make "123456" is dropped, and
    // since value is unchanged the field keeps showing "12345". From an empty field, however, a
    // pasted "1234567" passes in one change. The limit and width objects are built again on each
    // change and each recomposition.
    TextField(
        value = value,
        onValueChange = {
            if (
                it.length <= MeterTextFieldMaxCharacters(meterType).primaryTextFieldMaxCharacters ||
                value.isEmpty()
            ) {
                onPrimaryValueChange(it)
            }
        },
        modifier = modifier
            .width(MeterTextFieldWidth(meterType).primaryTextFieldSize)
            .heightIn(min = TextFieldsParameters.METER_FIELD_HEIGHT),
        textStyle = velrefenTypography.h2.copy(letterSpacing = 2.sp, textAlign = TextAlign.Center),
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = velrefenTextFieldShapes.medium,
        colors = ColorsVelrefen.velrefenTextFieldColors()
    )
}

@Composable
fun SecondaryMeterTextField(
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean,
    meterType: MeterType,
    onPrimaryValueChange: (String) -> Unit
) {
    // Applies the same acceptance rule as the primary field but with the secondary limit and
    // width; the callback keeps the name onPrimaryValueChange, yet MeterTextField passes its
    // secondary handler into it.
    TextField(
        value = value,
        onValueChange = {
            if (
                it.length <= MeterTextFieldMaxCharacters(meterType).secondaryTextFieldMaxCharacters ||
                value.isEmpty()
            ) {
                onPrimaryValueChange(it)
            }
        },
        modifier = modifier
            .width(MeterTextFieldWidth(meterType).secondaryTextFieldSize)
            .heightIn(min = TextFieldsParameters.METER_FIELD_HEIGHT),
        textStyle = velrefenTypography.h2.copy(letterSpacing = 2.sp, textAlign = TextAlign.Center),
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = velrefenTextFieldShapes.medium,
        colors = ColorsVelrefen.velrefenTextFieldColors()
    )
}

@Preview
@Composable
fun PrimaryMeterTextFieldPreview() {
    VelrefenTheme {
        // Holding the value here lets the controlled field accept typing in the preview, because
        // the callback writes back what the field reads.
        var primaryValue by remember { mutableStateOf("") }

        PrimaryMeterTextField(
            value = primaryValue,
            isError = false,
            meterType = MeterType.EIGHT,
            onPrimaryValueChange = {
                primaryValue = it
            }
        )
    }
}

@Preview
@Composable
fun SecondaryMeterTextFieldPreview() {
    VelrefenTheme {
        var secondaryValue by remember { mutableStateOf("") }

        SecondaryMeterTextField(
            value = secondaryValue,
            isError = false,
            meterType = MeterType.FOUR,
            onPrimaryValueChange = {
                secondaryValue = it
            }
        )
    }
}

@Preview
@Composable
fun MeterTextFieldPreview() {
    VelrefenTheme {
        // Each part gets its own state, and both start empty, so the first edit of either field
        // skips the length check.
        var primaryValue by remember { mutableStateOf("") }
        var secondaryValue by remember { mutableStateOf("") }

        MeterTextField(
            isPrimaryValueError = false,
            isSecondaryValueError = false,
            meterType = MeterType.FIVE,
            primaryValue = primaryValue,
            secondaryValue = secondaryValue,
            onPrimaryValueChange = { primaryValue = it },
            onSecondaryValueChange = { secondaryValue = it }
        )
    }
}
