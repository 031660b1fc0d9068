/*
 * Draws a transparent "find out more" button made of a localized title followed by an arrow icon.
 * Tapping it calls onClick. The enabled flag switches the text and arrow between the active and
 * disabled colours from the SDK palette, while the background stays transparent in both states.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ButtonFindOutMore(enabled: Boolean,
                      onClick : () -> Unit) {
    // These colours come from VelrefenSdkConfigManager rather than the theme, so a theme change
    // leaves this button's colours as they are.
    val buttonTertiaryOnBgActive = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive
    val buttonTertiaryOnBgDisabled = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = buttonTertiaryOnBgActive,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = buttonTertiaryOnBgDisabled
        )
    ) {
        // The title comes first and the arrow follows it with no padding between them.
        Text(text = stringResource(id = R.string.find_out_more_button_title))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_go),
            contentDescription = "arrow_go_icon"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FindOutMoreButtonPreview() {
    // Previews only the enabled state with a click handler that does nothing.
    VelrefenTheme {
        ButtonFindOutMore(true) {}
    }
}
