/*
 * Previews RadioButtonTextField with fixed text, shown selected, and a click callback that does
 * nothing.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val radioButtonTextFieldPreview: @Composable () -> Unit = {
    RadioButtonTextField(
        text = "Text",
        isSelected = true,
        onButtonClick = {}
    )
}
