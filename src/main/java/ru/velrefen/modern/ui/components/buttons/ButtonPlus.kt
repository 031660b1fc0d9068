/*
 * Draws a fixed 48dp square button showing a plus icon, coloured from the SDK palette. A click
 * first clears focus through the given FocusManager and then runs the caller's callback. The icon
 * tint follows the enabled flag. A private preview shows the button inside the app theme.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

/**
 * The caller's modifier is kept, and the 48dp size is chained after it. The focusManager parameter
 * defaults to the ambient LocalFocusManager, so callers normally leave it out.
 */
@Composable
fun ButtonPlus(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    enabled: Boolean = true,
    focusManager: FocusManager = LocalFocusManager.current,
    onClick: () -> Unit,
) {
    // The content colour is always basicOnBgSecondary. The icon below sets its own tint, so the
    // disabled look comes from that tint, not from this colour set.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
    )
    val shape = RoundedCornerShape(4.dp)
    // Only the resting elevation is set to zero, which keeps the button flat. The other elevation
    // states keep the ButtonDefaults values.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp
    )

    Button(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        modifier = modifier.size(48.dp),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = colors
    ) {
        // requiredSizeIn makes the icon at least 27dp in each dimension, even when the space left
        // inside the 48dp button is smaller.
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = "plus_button",
            modifier = Modifier.requiredSizeIn(minWidth = 27.dp, minHeight = 27.dp),
            tint = if (enabled) VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
            else VelrefenSdkConfigManager.ColorPalette.basicOnBgDisabled
        )
    }
}

@Preview
@Composable
private fun PlusButtonPreview() {
    VelrefenTheme {
        Column(
            modifier = Modifier.background(color = VelrefenTheme.colors.backgroundColor),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .height(80.dp)
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The preview passes an empty lambda, so tapping it does nothing.
                ButtonPlus{
                }
            }
        }
    }
}
