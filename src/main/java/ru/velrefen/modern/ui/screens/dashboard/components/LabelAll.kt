/*
 * A full-width row with the label at the start and the link-coloured "all" text at the end, padded
 * 16 dp sideways and 8 dp vertically.
 */
package ru.velrefen.modern.ui.screens.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * A section header of the dashboard: its name, and "all" that opens the whole list.
 */
@Composable
fun LabelAll(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) {
    // SpaceBetween pushes the two texts to opposite ends. Vertical centring keeps them aligned
    // even though their text styles differ in size.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colours come from the SDK's palette rather than from the Compose theme.
        Text(text = label, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary, style = velrefenTypography.h3)
        // Only this text takes clicks, so tapping the label itself does nothing.
        Text(
            text = stringResource(R.string.label_all),
            modifier = Modifier.clickable(onClick = onClick),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgLink,
            style = velrefenTypography.body2
        )
    }
}
