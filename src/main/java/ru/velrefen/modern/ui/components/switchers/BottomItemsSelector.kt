package ru.velrefen.modern.ui.components.switchers

import androidx.compose.runtime.Composable
import ru.velrefen.modern.ui.screens.profile.settings.components.ItemsSelector

/**
 * Picks one of [items]; the selected one is marked. Closing without a pick calls [closeListener].
 */
@Composable
fun BottomItemsSelector(
    title: String,
    items: List<String>,
    selectedItem: String,
    selectedListener: (String) -> Unit,
    closeListener: () -> Unit,
) = ItemsSelector(title, items, selectedItem, { it }, selectedListener, closeListener)
