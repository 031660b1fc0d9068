/*
 * Emits one loading button placeholder and then a 12 dp gap, so the next placeholder below it does
 * not touch it.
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
 * As a LazyItemScope extension, it can only be called from inside a lazy list item's content.
 */
@Composable
internal fun LazyItemScope.ProfileFirstButtonLoading() {
    ButtonProfileScreenLoading()
    Spacer(modifier = Modifier.height(12.dp))
}
