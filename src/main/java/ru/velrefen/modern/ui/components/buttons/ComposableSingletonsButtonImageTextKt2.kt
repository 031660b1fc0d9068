/*
 * Holds one composable lambda that draws the right-arrow icon.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velrefen.R

internal object ComposableSingletonsButtonImageTextKt2 {
    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    @JvmField
    val lambda: @Composable (() -> Unit) = {

        Icon(
            painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}
