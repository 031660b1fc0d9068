/*
 * Draws a 48 by 48 dp minus button with a flat 4 dp rounded shape, using colours from the SDK
 * palette. On click it first clears focus and then calls the caller's handler. The icon tint
 * follows the enabled flag.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ButtonMinus(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    enabled: Boolean = true,
    focusManager: FocusManager = LocalFocusManager.current,
    onClick: () -> Unit
) {
    // Focus is cleared before onClick, so any focused input is released before the handler runs.
    // The focusManager parameter lets a caller supply a manager other than the local one.
    Button(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        modifier = modifier.size(48.dp, 48.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        ),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
        )
    ) {
        // Tint is picked by the enabled flag: basicOnBgSecondary when enabled and
        // basicOnBgDisabled when not. requiredSizeIn keeps the icon at least 27 dp even if
        // incoming constraints are smaller.
        androidx.compose.material.Icon(
            painter = painterResource(R.drawable.ic_minus),
            contentDescription = "minus_button",
            modifier = Modifier.requiredSizeIn(minWidth = 27.dp, minHeight = 27.dp),
            tint = if (enabled)
                VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary else
                VelrefenSdkConfigManager.ColorPalette.basicOnBgDisabled
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MinusButtonPreview() {
    VelrefenTheme {
        ButtonMinus(
            onClick = {},
        )
    }
}
