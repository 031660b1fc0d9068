package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The number field gets a no-op change callback, so it keeps showing "1" whatever is typed.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val pincodeTextFieldPreview1: @Composable () -> Unit = {
    PinCodeNumberTextField(
        pinCodeNumber = "1",
        isActive = true,
        onNumberChanged = {}
    )
}

/**
 * Each of the four digits has its own remembered state, so editing one digit recomposes the row
 * without resetting the other three.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val pincodeTextFieldPreview2: @Composable () -> Unit = {
    val code1State = remember { mutableStateOf("") }
    val code2State = remember { mutableStateOf("") }
    val code3State = remember { mutableStateOf("") }
    val code4State = remember { mutableStateOf("") }
    PinCodeTextField(
        pinCode1 = code1State.value,
        pinCode2 = code2State.value,
        pinCode3 = code3State.value,
        pinCode4 = code4State.value,
        onPinCode1Change = remember { { newValue: String -> code1State.value = newValue } },
        onPinCode2Change = remember { { newValue: String -> code2State.value = newValue } },
        onPinCode3Change = remember { { newValue: String -> code3State.value = newValue } },
        onPinCode4Change = remember { { newValue: String -> code4State.value = newValue } },
    )
}
