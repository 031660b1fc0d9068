/*
 * Renders a four-cell PIN entry. PinCodeNumberTextField is one cell that accepts a single
 * character, and PinCodeTextField lines up four of them and moves focus between them. The caller
 * owns all four strings: it passes each cell's text in and gets changes back through four
 * callbacks, so the cells keep no text of their own. Focus moves forward when a cell accepts a
 * character, or on a key release while the cell is already filled, and moves back on a Backspace
 * release in an empty cell. One isError flag styles all four cells, and together with non-blank
 * errorText it shows a message below the row.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.TextFieldsParameters
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The composable is stateless, so each callback's string must be written back into the matching
 * value before the cells change. The modifier goes to the row of cells, not to the column that
 * also holds the error text.
 */
@Composable
fun PinCodeTextField(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorText: String = "",
    firstValue: String,
    secondValue: String,
    thirdValue: String,
    fourthValue: String,
    onFirstValueChange: (String) -> Unit,
    onSecondValueChange: (String) -> Unit,
    onThirdValueChange: (String) -> Unit,
    onFourthValueChange: (String) -> Unit,
) {
    // These are four focus handles, remembered so the same requesters survive recomposition. Each
    // is attached to one cell, and the key and change handlers call requestFocus on a neighbouring
    // cell.
    val (first, second, third, fourth) = remember { FocusRequester.createRefs() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The cells sit 16.dp apart, and the row is only as wide as its content.
        Row(
            modifier = modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The first cell has no Backspace rule because no cell comes before it.
            PinCodeNumberTextField(
                modifier =
                    Modifier
                        .focusRequester(first)
                        .onKeyEvent {
                            // This handles the release of any key other than Backspace or Enter
                            // while the cell already holds a character. For example, with
                            // firstValue "4", pressing 7 is rejected by the one-character rule in
                            // PinCodeNumberTextField, but the key-up still moves the user on to
                            // the second cell.
                            if (it.type == KeyEventType.KeyUp && it.key != Key.Backspace && it.key != Key.Enter) {
                                if (firstValue.isNotEmpty()) {
                                    second.requestFocus()
                                }
                            }
                            // Returning true marks every key event reaching this handler as
                            // consumed.
                            true
                        },
                value = firstValue,
                isError = isError,
                onValueChange = {
                    onFirstValueChange(it)
                    if (it != "") {
                        // Any non-empty accepted input moves focus forward. Typing 1 into an empty
                        // first cell reports "1" and moves to the second cell, while clearing the
                        // cell reports "" and keeps focus here.
                        second.requestFocus()
                    }
                }
            )
            PinCodeNumberTextField(
                modifier =
                Modifier
                    .focusRequester(second)
                    .onKeyEvent {
                        // A Backspace release in an already empty cell steps back to the previous
                        // cell, so repeated Backspace walks leftward. Only focus moves; the
                        // previous cell's text stays as it is.
                        if (it.type == KeyEventType.KeyUp && it.key == Key.Backspace) {
                            if (secondValue.isEmpty()) {
                                first.requestFocus()
                            }
                        }
                        if (it.type == KeyEventType.KeyUp && it.key != Key.Backspace && it.key != Key.Enter) {
                            if (secondValue.isNotEmpty()) {
                                third.requestFocus()
                            }
                        }
                        true
                    },
                value = secondValue,
                isError = isError,
                onValueChange = {
                    onSecondValueChange(it)
                    if (it != "") {
                        third.requestFocus()
                    }
                }
            )
            // The third cell repeats the second cell's wiring, with second as its backward target
            // and fourth as its forward target.
            PinCodeNumberTextField(
                modifier =
                Modifier
                    .focusRequester(third)
                    .onKeyEvent {
                        if (it.type == KeyEventType.KeyUp && it.key == Key.Backspace) {
                            if (thirdValue.isEmpty()) {
                                second.requestFocus()
                            }
                        }
                        if (it.type == KeyEventType.KeyUp && it.key != Key.Backspace && it.key != Key.Enter) {
                            if (thirdValue.isNotEmpty()) {
                                fourth.requestFocus()
                            }
                        }
                        true
                    },
                value = thirdValue,
                isError = isError,
                onValueChange = {
                    onThirdValueChange(it)
                    if (it != "") {
                        fourth.requestFocus()
                    }
                }
            )
            // The last cell has only the Backspace rule and never moves focus forward, since no
            // cell follows it. Its accepted input goes straight to onFourthValueChange.
            PinCodeNumberTextField(
                modifier = Modifier
                    .focusRequester(fourth)
                    .onKeyEvent {
                        if (it.type == KeyEventType.KeyUp && it.key == Key.Backspace) {
                            if (fourthValue.isEmpty()) {
                                third.requestFocus()
                            }
                        }
                        true
                    },
                value = fourthValue,
                isError = isError,
                onValueChange = { fourthValueText ->
                    onFourthValueChange(fourthValueText)
                }
            )
        }
        // The message needs both isError and visible errorText, so an error with the default empty
        // text shows only the alert borders on the cells.
        if (errorText.isNotBlank() && isError) {
            Text(
                text = errorText,
                modifier =
                Modifier
                    .width(328.dp)
                    .padding(top = 10.dp),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAlert,
                style = velrefenTypography.caption
            )
        }
    }
}

/**
 * This is one PIN cell: a BasicTextField whose border, background and decoration follow its focus
 * and error state, with text centered in h1 style. It keeps no text state itself and forwards
 * changes only under the one-character rule.
 */
@Composable
internal fun PinCodeNumberTextField(
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {
    // One interaction source is shared by the field and its decoration box, so the focus flag read
    // here matches what the field itself reports.
    val interactionSource = remember { MutableInteractionSource() }
    // This focus flag selects the border and the background color below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val shape = velrefenShapes.small
    // The placeholder uses the primary background color and the unfocused indicator is
    // unspecified. The same colors object supplies both the background and the decoration colors.
    val colors = ColorsVelrefen.velrefenTextFieldColors(
        placeholderColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        unfocusedIndicatorColor = Color.Unspecified,
    )

    // The Decimal keyboard type asks the input method for a numeric keypad.
    BasicTextField(
        value = value,
        // A field holds one character: new input is taken only while it is empty, clearing always
        onValueChange = { inputValue ->
            if (inputValue.isEmpty() || value.isEmpty()) {
                // With value "" and input "3", the change passes. With value "3" and input "38",
                // it is dropped and the cell keeps "3". With value "3" and input "", it passes and
                // the cell empties.
                onValueChange(inputValue)
            }
        },
        modifier = (if (isError) { modifier
            .border(
                2.dp,
                VelrefenSdkConfigManager.ColorPalette.basicOnBgAlert,
                shape = velrefenShapes.small
            )
        } else if (isFocused) {
            // The error border takes precedence over the focus border, so a focused cell in error
            // state still draws the alert color.
            modifier
                .border(
                    2.dp,
                    VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                    shape = velrefenShapes.small
                )
        } else {
            // A cell that is neither in error nor focused gets no border. Every cell still
            // receives the focus-dependent background, a minimum height and a fixed width from
            // TextFieldsParameters.
            modifier
        })
        .background(colors.backgroundColor(isFocused).value, shape)
        .heightIn(TextFieldsParameters.PIN_CODE_FIELD_HEIGHT)
        .width(TextFieldsParameters.PIN_CODE_FIELD_WIDTH),
        textStyle = velrefenTypography.h1.copy(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                colors = colors
            )
        })
}

/**
 * This preview shows one cell in error state. It is backed by a remembered String state whose
 * destructured setter is passed directly as the change callback.
 */
@Preview
@Composable
fun PinCodeNumberTextFieldPreview() {
    VelrefenTheme {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            // Destructuring MutableState gives the current value and a setter, so the cell's edits
            // round-trip through this state.
            val (pin1, onPin1Change) = remember { mutableStateOf("") }
            PinCodeNumberTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = pin1,
                isError = true,
                onValueChange = onPin1Change
            )
        }
    }
}

/**
 * This preview shows the full field in error state with a message. Each cell has its own
 * remembered state, so typing and focus moves can be tried in interactive preview.
 */
@Preview
@Composable
fun PinCodeTextFieldPreview() {
    VelrefenTheme {
        val (pinFirst, onPinFirstChange) = remember { mutableStateOf("") }
        val (pinSecond, onPinSecondChange) = remember {
            mutableStateOf("")
        }
        val (pinThird, onPinThirdChange) = remember {
            mutableStateOf("")
        }
        val (pinFourth, onPinFourthChange) = remember {
            mutableStateOf("")
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
                // The four setters are passed directly, meeting PinCodeTextField's need for every
                // change to be written back into its value.
                PinCodeTextField(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    isError = true,
                    errorText = "Что-то",
                    firstValue = pinFirst,
                    secondValue = pinSecond,
                    thirdValue = pinThird,
                    fourthValue = pinFourth,
                    onFirstValueChange = onPinFirstChange,
                    onSecondValueChange = onPinSecondChange,
                    onThirdValueChange = onPinThirdChange,
                    onFourthValueChange = onPinFourthChange,
                )
            }
    }
}
