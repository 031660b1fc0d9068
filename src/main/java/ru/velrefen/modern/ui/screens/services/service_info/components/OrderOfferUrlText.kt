/*
 * Draws the offer line as one centred, full-width text that calls onClick when tapped anywhere on
 * it. The sentence is assembled from two string resources, with the outer one formatted using the
 * inner.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The contract offer line under the order button; it names the button the user presses.
 */
@Composable
fun OrderOfferUrlText(isFastTicketCreation: Boolean, onClick: () -> Unit) {
    // The inner string follows the service's order mode: send_service when the service uses fast
    // ticket creation, order_service otherwise. Padding comes after clickable, so the padded edges
    // respond to taps too.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        text = stringResource(
            R.string.service_offer_link,
            stringResource(if (isFastTicketCreation) R.string.send_service else R.string.order_service)
        ),
        style = velrefenTypography.body2,
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
        textAlign = TextAlign.Center
    )
}
