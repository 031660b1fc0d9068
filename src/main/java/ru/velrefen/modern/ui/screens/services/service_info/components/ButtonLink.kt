/*
 * Wraps ButtonJump as a full-width button with 16dp side padding that hands its fixed link string
 * to the caller's callback on click, plus a themed preview.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.buttons.ButtonJump
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ButtonLink(text: String, link: String, onClick: (String) -> Unit) {

    // The click lambda is remembered with onClick and link as keys, so recompositions reuse it
    // until either one changes, and a new link replaces the old closure.
    ButtonJump(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = text, onClick = remember(onClick, link) { { onClick(link) } }
    )

}

@Preview
@Composable
private fun ButtonLinkPreview() {
    VelrefenTheme {
        ButtonLink("Click it!", "") {

        }
    }
}
