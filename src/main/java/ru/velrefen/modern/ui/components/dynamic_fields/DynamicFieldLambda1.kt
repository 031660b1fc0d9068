/*
 * Renders a DynamicFieldSelectList with three fixed variants, the first preselected; its
 * three-argument callback ignores every change.
 */
package ru.velrefen.modern.ui.components.dynamic_fields

import androidx.compose.runtime.Composable

@Composable
internal fun DynamicFieldLambda1() {
    DynamicFieldSelectList(
        variants = listOf("Item 1", "Item 2", "Item 3"),
        value = "Item 1",
        id = 1L,
        name = "Dynamic field select",
    ) { _, _, _ -> }
}
