/*
 * Renders a required DynamicFieldNumber backed by remembered local text state that its change
 * callback updates.
 */
package ru.velrefen.modern.ui.components.dynamic_fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
internal fun DynamicFieldLambda2() {
    var value by remember { mutableStateOf("") }

    // A null new value is stored as an empty string, and the callback is remembered so one
    // instance is kept across recompositions.
    DynamicFieldNumber(
        id = 1L,
        name = "Number",
        value = value,
        isError = false,
        onValueChange = remember { { _, newValue, _ -> value = newValue ?: "" } },
        isRequired = true,
    )
}
