/*
 * Renders a service's detail block as one full-width column: attached images, the name, an
 * optional price section, a fixed 24dp gap, then an optional description section. The description
 * is HTML and is shown in an embedded WebView. All content comes from the passed Service, and
 * nullable text fields become empty strings before they are handed on. Image taps go back to the
 * caller only through onImageClick.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.service_description

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components.AttachedImages
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components.ServiceName
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components.ServicePrice
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ServiceDescription(
    service: Service,
    onImageClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The wrapper lambda calls onImageClick with no arguments, so nothing about which image
        // was tapped reaches the caller.
        AttachedImages(service.files, { onImageClick() })
        ServiceName(modifier = Modifier.padding(horizontal = 16.dp), serviceName = service.name.orEmpty())
        // When hasPrice() is false the whole price block is skipped, and the 24dp spacer then
        // follows the name directly.
        if (service.hasPrice()) {
            ServicePrice(
                modifier = Modifier.padding(horizontal = 16.dp),
                price = service.price,
                productName = service.productName.orEmpty(),
                priceDescription = service.priceDescription.orEmpty()
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        if (service.hasDescription()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.request_description),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    fontWeight = FontWeight.W600,
                    style = velrefenTypography.body1
                )
                // The clipToBounds modifier keeps the WebView's drawing inside the padded slot the
                // column gives it.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Width fills the parent, and wrap-content height lets the WebView
                            // take the height of its rendered HTML inside the Compose column.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The palette's primary background is painted behind the page so it
                            // matches the surrounding screen.
                            setBackgroundColor(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary.toArgb())
                            settings.javaScriptEnabled = true
                            // Null base and history URLs load the string as a standalone HTML
                            // page, and a null description gives an empty page. This call sits in
                            // factory, which AndroidView runs once when it creates the view, so
                            // the page keeps the description present at that moment.
                            loadDataWithBaseURL(null, service.description.orEmpty(), "text/html", "utf-8", null)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clipToBounds()
                )
            }
        }
    }
}
