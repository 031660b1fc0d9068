/*
 * Renders one row with a label on the left and a checkbox on the right. The caller owns the
 * checked state: tapping calls onCheckedChange with the inverse of isSelected, and the checkbox
 * changes only once the caller passes a new isSelected. Checkbox colors come from the SDK color
 * palette, not from the theme.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun CheckboxTextField(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The caller's modifier is applied first, then fillMaxWidth, so the row spans the full width
    // of its parent.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The label takes 80% of the row width, so long text wraps before reaching the 48dp box;
        // SpaceBetween keeps the box at the end edge.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(0.8f),
            textAlign = TextAlign.Start,
            style = velrefenTypography.body1,
        )
        // The whole 48dp box toggles the selection; the checkbox itself is display-only
        Box(
            modifier = Modifier
                .size(48.dp)
                .selectable(
                    selected = isSelected,
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onCheckedChange(!isSelected) }
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Passing a null onCheckedChange leaves the Checkbox without its own click handling,
            // so each tap is handled only by the selectable box and the callback fires once.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive,
                    uncheckedColor = VelrefenSdkConfigManager.ColorPalette.buttonSecondaryBorderActive,
                )
            )
        }
    }
}

@Preview
@Composable
private fun CheckboxTextFieldPreview() {
    VelrefenTheme {
    }
}
