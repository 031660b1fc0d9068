/*
 * Secondary-style buttons that hand all drawing to ButtonBase with the SECONDARY type. The plain
 * overload always shows the button. The overload taking a ButtonState picks the output from it:
 * nothing for Gone, the full button for Loaded, and ButtonBaseLoading at the same modifier and
 * height for Loading.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    startIcon: (@Composable RowScope.() -> Unit)? = {},
    onClick: () -> Unit
) {
    ButtonBase(
        modifier = modifier,
        text = text,
        buttonHeight = buttonHeight,
        startIcon = startIcon,
        enabled = enabled,
        type = ButtonType.SECONDARY,
        onClick = onClick
    )
}

@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    state: ButtonState,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    startIcon: (@Composable RowScope.() -> Unit)? = {},
    onClick: () -> Unit
) {
    // Any state not listed here draws nothing, the same as Gone.
    when (state) {
        ButtonState.Gone -> {}
        ButtonState.Loaded -> ButtonBase(
            modifier = modifier,
            text = text,
            buttonHeight = buttonHeight,
            startIcon = startIcon,
            enabled = enabled,
            type = ButtonType.SECONDARY,
            onClick = onClick
        )
        // Only modifier and height are passed, so text, icon, enabled and onClick are unused while
        // loading.
        ButtonState.Loading -> ButtonBaseLoading(
            modifier = modifier,
            buttonHeight = buttonHeight
        )
        else -> {}
    }
}

@Composable
private fun SecondaryButtonPreview() {
    VelrefenTheme {
        // Runs with the defaults: enabled, LARGE height and an empty start icon.
        ButtonSecondary(text = "Button") { }
    }
}
