/*
 * Previews ToggleText with fixed text and a change callback that ignores every change.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val toggleTextPreview: @Composable () -> Unit = {
    ToggleText(
        text = "Toggle text",
        onCheckedChange = {}
    )
}
