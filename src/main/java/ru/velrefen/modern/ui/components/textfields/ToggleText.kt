/*
 * Renders a full-width row with a label on the left and a BaseSwitch on the right, plus a flat
 * card of fixed height with shimmerEffect applied, to stand in for the row while its data loads.
 * ToggleText keeps a local checked state seeded from enabled. The switch callback passes every new
 * value to onCheckedChange, and changes the local state itself only when needToAutoSwitch is true.
 * A private preview wires the toggle to its own state and shows the placeholder below it.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.switchers.BaseSwitch
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.shimmerEffect

/**
 * Height in dp of the loading placeholder only; ToggleText sets no height of its own.
 */
const val TOGGLE_TEXT_HEIGHT = 40

@Composable
fun ToggleText(
    modifier: Modifier = Modifier,
    switchModifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = false,
    needToAutoSwitch: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Keyed on enabled, so a new value from the caller reaches the switch; in between, the
    // switch's own callback updates this state.
    var checked by remember(enabled) { mutableStateOf(enabled) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
        )
        // The callback is remembered, keyed on needToAutoSwitch and onCheckedChange, so BaseSwitch
        // gets the same lambda across recompositions until either input changes.
        BaseSwitch(
            modifier = switchModifier,
            checked = checked,
            onChecked = remember(needToAutoSwitch, onCheckedChange) {
                { abacaba ->
                    if (needToAutoSwitch) checked = abacaba
                    // With needToAutoSwitch false the caller decides, and feeds the value back
                    // through enabled.
                    onCheckedChange(abacaba)
                }
            }
        )
    }
}

@Composable
fun ToggleTextLoading(
    modifier: Modifier = Modifier,
) {
    // Width follows the parent and height is TOGGLE_TEXT_HEIGHT dp; zero elevation keeps the
    // placeholder flat.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(TOGGLE_TEXT_HEIGHT.dp),
        shape = velrefenShapes.medium,
        elevation = 0.dp,
    ) {
        // The Box reuses the caller's modifier with shimmerEffect chained on, and is the card's
        // only content.
        Box(
            modifier = modifier.shimmerEffect()
        )
    }
}

@Composable
private fun ToggleSwitchPreview() {
    VelrefenTheme {
        Column(modifier = Modifier.width(600.dp)) {
            // The state is passed back as enabled, so with the default needToAutoSwitch a tap
            // updates both the switch's local state and this state.
            var checked by remember { mutableStateOf(true); }
            ToggleText(
                text = "Бла бла бла",
                enabled = checked,
                onCheckedChange = { checked = it },
            )
            ToggleTextLoading()
        }
    }
}
