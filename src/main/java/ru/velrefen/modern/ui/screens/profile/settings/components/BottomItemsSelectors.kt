/*
 * Shows a dialog that lists options with radio buttons and reports the one tapped. Two public
 * entry points adapt their input to the generic ItemsSelector. The first labels string resource
 * ids with stringResource. The second takes a code-to-name map, lists its keys and labels each one
 * as code, dash and name. Picking an item only calls onItemSelected; the dialog stays open for as
 * long as the caller keeps composing it.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Picks one of the string resources in itemsList; the current one is marked.
 */
@Composable
fun BottomItemsSelectorSettings(
    title: String,
    itemsList: List<Int>,
    currentItem: Int,
    onItemSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) = ItemsSelector(title, itemsList, currentItem, { stringResource(it) }, onItemSelected, onDismiss)

/**
 * Picks a currency code from itemsList (code to name); the current one is marked.
 */
@Composable
fun BottomItemsSelectorSettingsCurrency(
    title: String,
    itemsList: Map<String, String>,
    currentItem: String,
    onItemSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) = ItemsSelector(title, itemsList.keys.toList(), currentItem, { "$it – ${itemsList[it]}" }, onItemSelected, onDismiss)

/**
 * Shared body of both selectors. The label lambda is composable so it can read resources, and rows
 * follow the order of items. For example, the currency variant with the map "X" to "Ex" lists the
 * key "X" with the label "X – Ex".
 */
@Composable
internal fun <T> ItemsSelector(
    title: String,
    items: List<T>,
    current: T,
    label: @Composable (T) -> String,
    onItemSelected: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // With Dialog's default properties, a back press or a tap outside triggers onDismissRequest,
    // which calls onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = velrefenShapes.medium, backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground) {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = velrefenTypography.h2,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                )
                // Every item is composed at once in a plain Column, and the whole row is
                // clickable.
                items.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(item) }
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection is decided by equality with current: with distinct items at
                        // most one row is marked, and none if current is not among them. The radio
                        // button and the row both call onItemSelected, so either tap has the same
                        // effect.
                        RadioButton(selected = item == current, onClick = { onItemSelected(item) })
                        Text(text = label(item), style = velrefenTypography.body1, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary)
                    }
                }
            }
        }
    }
}
