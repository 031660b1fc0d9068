/*
 * Holds two previews: a single PinCodeNumberTextField with fixed input, and a PinCodeTextField
 * driven by four remembered string states.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Because onValueChange ignores input, this preview always shows "1".
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val pincodeTextFieldPreview1: @Composable () -> Unit = {
    PinCodeNumberTextField(
        value = "1",
        isError = false,
        onValueChange = {}
    )
}

/**
 * Each position has its own state and remembered setter, so an edit changes only that position's
 * state and the field recomposes with it.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val pincodeTextFieldPreview2: @Composable () -> Unit = {
    val code1State = remember { mutableStateOf("") }
    val code2State = remember { mutableStateOf("") }
    val code3State = remember { mutableStateOf("") }
    val code4State = remember { mutableStateOf("") }
    PinCodeTextField(
        firstValue = code1State.value,
        secondValue = code2State.value,
        thirdValue = code3State.value,
        fourthValue = code4State.value,
        onFirstValueChange = remember { { newValue: String -> code1State.value = newValue } },
        onSecondValueChange = remember { { newValue: String -> code2State.value = newValue } },
        onThirdValueChange = remember { { newValue: String -> code3State.value = newValue } },
        onFourthValueChange = remember { { newValue: String -> code4State.value = newValue } },
    )
}
