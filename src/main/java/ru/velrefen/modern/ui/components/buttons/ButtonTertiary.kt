/*
 * Tertiary-style button that forwards to ButtonBase with the TERTIARY type. Unlike the secondary
 * one, it takes no start icon or state.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ButtonTertiary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) {
    ButtonBase(
        modifier = modifier,
        text = text,
        buttonHeight = buttonHeight,
        enabled = enabled,
        type = ButtonType.TERTIARY,
        onClick = onClick
    )
}

@Composable
private fun TertiaryButtonPreview() {
    VelrefenTheme {
        // Uses the defaults of enabled and LARGE height.
        ButtonTertiary(text = "Button") { }
    }
}
