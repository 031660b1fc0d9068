/*
 * Works like the first handler: each invoke overwrites the held MutableState with the given
 * string.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.MutableState

private class TotalTextFieldValue2Handler(
    private val value2: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        value2.value = newValue
    }
}
