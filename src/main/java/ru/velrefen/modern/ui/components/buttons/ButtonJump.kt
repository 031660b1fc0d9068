/*
 * Builds a large jump-style button by delegating to ButtonBase with a fixed height and type, and
 * shows it in a themed preview.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ButtonJump(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Only height and type are fixed here; the modifier, label and click handler are passed
    // through from the caller.
    ButtonBase(
        modifier,
        text,
        buttonHeight = ButtonHeight.LARGE,
        type = ButtonType.JUMP,
        onClick = onClick
    )
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun ButtonJumpPreview() {
    VelrefenTheme {
        ButtonJump(
            text = "jump",
            onClick = {}
        )
    }
}
