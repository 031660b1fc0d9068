/*
 * Draws a full-width row with a label on the left and a radio button at its end, colored from the
 * VelrefenSdkConfigManager palette. The row keeps no selection state of its own. The caller passes
 * isSelected and gets the row's own text back through onButtonClick when the 48dp box around the
 * radio is tapped. A preview shows the row with local state.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Only the radio's box reacts to taps, not the label. With SpaceBetween, the label takes 80% of
 * the width and the 48dp box sits at the right edge.
 */
@Composable
fun RadioButtonTextField(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onButtonClick: (String) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Remembered so the selectable box keeps the same interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(0.8f),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            style = velrefenTypography.body1,
            textAlign = TextAlign.Start
        )

        // Use a Box with fixed size for the radio touch target
        Box(
            modifier = Modifier
                .size(48.dp)
                .selectable(
                    selected = isSelected,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onButtonClick(text) }
                ),
            contentAlignment = Alignment.Center
        ) {
            // With onClick null, the RadioButton only draws the state, and the enclosing
            // selectable handles the tap. Because indication is null, the tap shows no ripple.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive,
                    unselectedColor = VelrefenSdkConfigManager.ColorPalette.buttonSecondaryBorderActive
                )
            )
        }
    }
}

@Preview
@Composable
private fun RadioButtonTextFieldPreview() {
    VelrefenTheme {
        val selected = remember { mutableStateOf(false) }
        Column {
            // Tapping sets the state to true, and nothing sets it back, so the preview can't be
            // deselected.
            RadioButtonTextField(
                text = "Option",
                isSelected = selected.value,
                onButtonClick = { selected.value = true }
            )
        }
    }
}
