/*
 * Emits a second loading button placeholder followed by a 12 dp gap, which keeps it apart from
 * whatever item comes next.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreenLoading

/**
 * As an extension on LazyItemScope, it must be called within a lazy list item's content.
 */
@Composable
internal fun LazyItemScope.ProfileSecondButtonLoading() {
    ButtonProfileScreenLoading()
    Spacer(modifier = Modifier.height(12.dp))
}
