/*
 * Provides two overloads of a primary-style button, and both delegate to ButtonBase with
 * ButtonType.PRIMARY. The first always draws the button. The second takes a ButtonState and draws
 * the full button, a loading variant, or nothing at all. A private preview shows an enabled and a
 * disabled button side by side.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * This is the plain overload. It passes each argument straight through, and buttonHeight defaults
 * to ButtonHeight.LARGE.
 */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) = ButtonBase(
    modifier = modifier,
    text = text,
    buttonHeight = buttonHeight,
    type = ButtonType.PRIMARY,
    enabled = enabled,
    onClick = onClick
)

/**
 * The when is used as an expression, and every branch yields Unit. Gone, and any state not matched
 * earlier, emits no UI, so the button takes no space in the layout.
 */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    state: ButtonState,
    text: String,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) = when (state) {
    ButtonState.Loaded -> ButtonBase(
        modifier = modifier,
        text = text,
        buttonHeight = buttonHeight,
        type = ButtonType.PRIMARY,
        enabled = enabled,
        onClick = onClick
    )

    // Only the modifier and height are passed here. While the state is Loading, text, enabled and
    // onClick are not used, so the callback cannot fire.
    ButtonState.Loading -> ButtonBaseLoading(modifier, buttonHeight)

    ButtonState.Gone -> Unit
    else -> Unit
}

@Preview
@Composable
private fun PrimaryButtonPreview() {

    VelrefenTheme {
        Column(
            modifier = Modifier.background(color = VelrefenTheme.colors.backgroundColor),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.padding(start = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both preview buttons use the default LARGE height, and only the second sets
                // enabled = false.
                ButtonPrimary(
                    text = "BUTTON",
                    onClick = { }
                )
                Spacer(modifier = Modifier.width(8.dp))
                ButtonPrimary(
                    text = "BUTTON",
                    onClick = { },
                    enabled = false
                )
            }
        }
    }
}
