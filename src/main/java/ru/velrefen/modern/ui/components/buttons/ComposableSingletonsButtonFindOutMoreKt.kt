/*
 * Holds composable lambdas for the find-out-more button: its row content, and a sample enabled
 * ButtonFindOutMore whose click does nothing.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.velrefen.R

object ComposableSingletonsButtonFindOutMoreKt {
    /**
     * The two children are emitted in order, so the localized label sits ahead of the arrow icon
     * in the row.
     */
    internal var `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.find_out_more))
        Icon(
            painterResource(id = R.drawable.ic_arrow_go),
            contentDescription = "find_out_button"
        )
    }

    internal var `lambda-2`: @Composable (() -> Unit) = {
        ButtonFindOutMore(
            enabled = true,
            onClick = {}
        )
    }
}
