/*
 * A stateless switch: checked comes from the caller and onChecked only reports the new value, so
 * the caller must store that value and pass it back, or the switch will not move.
 */
package ru.velrefen.modern.ui.components.switchers

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * Switch in the palette's colours: accent track when on, grey track when off.
 */
@Composable
fun BaseSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onChecked: (Boolean) -> Unit
) {
    // The thumb uses the foreground colour in both states; the on track is fully opaque, and the
    // off track is drawn at half alpha.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onChecked,
        colors = SwitchDefaults.colors(
            checkedThumbColor = ColorPalette.basicBgForeground,
            checkedTrackColor = ColorPalette.basicBgAccent,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = ColorPalette.basicBgForeground,
            uncheckedTrackColor = ColorPalette.basicOnBgSecondary,
            uncheckedTrackAlpha = 0.5f
        )
    )
}
