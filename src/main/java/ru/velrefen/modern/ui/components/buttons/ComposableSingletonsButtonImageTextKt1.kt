/*
 * Holds one composable lambda that draws IconCircle with the person drawable; @JvmField exposes it
 * as a static field without a getter.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.runtime.Composable

import ru.velrefen.R
import ru.velrefen.modern.ui.components.icons.IconCircle

internal object ComposableSingletonsButtonImageTextKt1 {
    @JvmField
    val lambda: @Composable (() -> Unit) = {
        IconCircle(
            resourceId = R.drawable.ic_person_icon
        )
    }
}
