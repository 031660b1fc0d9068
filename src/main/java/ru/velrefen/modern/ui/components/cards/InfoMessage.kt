/*
 * Renders a flat, full-width info card: an info icon sits at the top left and the message text
 * fills the rest of the row, with colors taken from the SDK color palette. The two private
 * functions below render the card with a short literal and with a string resource.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The caller's modifier comes before fillMaxWidth, so the card always fills the available width
 * whatever the caller passes; zero elevation keeps it flat.
 */
@Composable
fun InfoMessage(modifier: Modifier = Modifier,text: String) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.small,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.statusTintNew,
        elevation = 0.dp
    ) {
        // Alignment.Top keeps the icon beside the first line when the text wraps onto several
        // lines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box (contentAlignment = Alignment.TopCenter){
                Icon(
                    painterResource(id = R.drawable.ic_info),
                    contentDescription = "alert",
                    modifier = Modifier.padding(8.dp),
                    tint = VelrefenSdkConfigManager.ColorPalette.statusPrimaryNew
                )
            }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                // Start padding is zero because the icon's own 8dp padding already separates it
                // from the text.
                Text(
                    text = text,
                    style = velrefenTypography.body2,
                    modifier = Modifier.padding(start = 0.dp, end = 8.dp, top = 10.dp, bottom = 8.dp),
                    fontWeight = FontWeight.Normal,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
                )
            }
        }
    }
}

/**
 * Shows the card inside VelrefenTheme with a short literal message.
 */
@Composable
private fun InfoMessageOneLinePreview() {
    VelrefenTheme {
        InfoMessage(text = "Владелец открыл доступ к сервису детекции шумов")
    }
}

/**
 * Takes its text from a string resource, which requires composition, to show the wrapped layout.
 */
@Composable
private fun InfoMessageSeveralLinePreview() {
    VelrefenTheme {
        InfoMessage(text = stringResource(id = R.string.text_test_auto_access))
    }
}
