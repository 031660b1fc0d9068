/*
 * Emits a third loading button placeholder plus a 12 dp gap, which separates it from the content
 * that follows.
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
 * The LazyItemScope receiver means callers must be inside a lazy list item to use it.
 */
@Composable
internal fun LazyItemScope.ProfileThirdButtonLoading() {
    ButtonProfileScreenLoading()
    Spacer(modifier = Modifier.height(12.dp))
}
