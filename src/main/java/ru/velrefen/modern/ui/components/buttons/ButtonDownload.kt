/*
 * Draws an icon-only download button with a transparent background. The icon's colour comes from
 * the SDK palette: the active colour when enabled is true, the disabled colour otherwise. Tapping
 * it calls onClick.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ButtonDownload(enabled: Boolean,
                   onClick : () -> Unit) {
    // Both colours are read from VelrefenSdkConfigManager each time this function runs, not from
    // VelrefenTheme, so wrapping it in the theme does not change them.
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
       // The icon is the button's only content, so its size plus the 4 dp end padding sets the
       // content width.
       Icon(
           painter = painterResource(id = R.drawable.ic_news_download),
           contentDescription = "download_icon",
           modifier = Modifier
               .padding(end = 4.dp)
       )
    }
}

@Preview(showBackground = true)
@Composable
private fun DownloadButtonPreview() {
    VelrefenTheme {
        // Previews the enabled state inside VelrefenTheme with a click handler that does nothing.
        ButtonDownload(true) {}
    }
}
