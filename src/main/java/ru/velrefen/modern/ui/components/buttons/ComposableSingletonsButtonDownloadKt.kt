/*
 * Holds composable lambdas for the download button: its icon content and a sample enabled
 * ButtonDownload whose click does nothing.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velrefen.R

object ComposableSingletonsButtonDownloadKt {
    /**
     * Accessibility services read the fixed content description for this icon.
     */
    internal var `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Icon(
            painterResource(id = R.drawable.ic_down_rebranding),
            contentDescription = "download_button"
        )
    }

    internal var `lambda-2`: @Composable (() -> Unit) = {
        ButtonDownload(
            enabled = true,
            onClick = {}
        )
    }
}
