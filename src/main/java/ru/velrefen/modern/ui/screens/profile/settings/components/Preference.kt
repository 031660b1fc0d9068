/*
 * A Compose building block for settings screens: a full-width, flat card that is clickable over
 * its whole area, holding a text column and a trailing element.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * A settings row: its name, the current value under it when there is one, and an arrow.
 */
@Composable
fun ButtonPreference(text: String, value: String? = null, onClick: () -> Unit) {
    // clickable sits on the card's own modifier, so a tap anywhere on the row fires onClick, not
    // only a tap on the text. Elevation 0 keeps the card flat on the background.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the column all the width left after the trailing element, so long
            // text stays inside the column instead of pushing that element off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = text, style = velrefenTypography.body1, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary)
                // Both null and "" skip the caption, so a row without a value is a single line
                // high.
                if (!value.isNullOrEmpty()) {
                    Text(text = value, style = velrefenTypography.caption, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary)
                }
            }
            // Drawn after the weighted column, so it takes only its own width at the row's end.
            `ComposableSingletons$ButtonPreferenceKt`.lambda_1()
        }
    }
}
