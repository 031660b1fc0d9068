package ru.velrefen.modern.ui.components.switchers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Picks one of the strings in items; the selected one is marked.
 */
@Composable
fun BottomItemsSelector(
    title: String,
    items: List<String>,
    selectedItem: String,
    selectedListener: (String) -> Unit,
    closeListener: () -> Unit,
) {
    Dialog(onDismissRequest = closeListener) {
        Card(shape = velrefenShapes.medium, backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground) {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = velrefenTypography.h2,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                )
                items.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedListener(item) }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = item == selectedItem, onClick = { selectedListener(item) })
                        Text(text = item, style = velrefenTypography.body1, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary)
                    }
                }
            }
        }
    }
}
