/*
 * Holds one composable lambda that draws an enabled ButtonComments showing a counter of 3, with a
 * click that does nothing.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.runtime.Composable

object ComposableSingletonsButtonCommentsKt {
    internal var `lambda-1`: @Composable (() -> Unit) = {
        ButtonComments(
            enabled = true,
            commentsCounter = 3,
            onClick = {}
        )
    }
}
