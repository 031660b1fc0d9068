/*
 * A callback object of type (String) -> Unit that writes each new string into its wrapped
 * MutableState.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.MutableState

private class TotalTextFieldValue1Handler(
    private val value1: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        value1.value = newValue
    }
}
