/*
 * Holds reusable composable lambdas for ButtonBase: an empty row body and a sample button.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsButtonBaseKt {
    internal var `lambda-1`: @Composable (RowScope.() -> Unit) = {
    }

    /**
     * The sample is enabled, small, secondary and labelled "Text", and its click does nothing.
     */
    internal var `lambda-2`: @Composable (() -> Unit) = {
        ButtonBase(
            onClick = {}, text = "Text", type = ButtonType.SECONDARY,
            buttonHeight = ButtonHeight.SMALL, enabled = true
        )
    }
}
