/*
 * Renders the customer address section of a new request from a CustomerAddressFragmentState:
 * nothing when gone, a two-bar placeholder while loading, and a title, address and optional hint
 * once loaded. The public composable only dispatches on the state, and the two private composables
 * do the drawing. Both use a full-width, start-aligned column with an 8 dp gap between lines.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun CustomerAddressFragment(state: CustomerAddressFragmentState) {
    // Each state maps to one branch, and Gone emits nothing, so the section takes no space in its
    // parent.
    when (state) {
        is CustomerAddressFragmentState.Gone -> Unit
        is CustomerAddressFragmentState.Loading -> CustomerAddressFragmentLoading()

        is CustomerAddressFragmentState.Loaded -> CustomerAddressFragmentLoaded(
            state.configurationItem,
            state.isHintShown
        )

        else -> Unit
    }
}

@Composable
private fun CustomerAddressFragmentLoaded(item: ConfigurationItem?, isHintShown: Boolean) {
    // A Loaded state whose item is null also renders nothing, the same as Gone.
    item?.let {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.request_address),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                fontWeight = FontWeight.Bold,
                style = velrefenTypography.body1
            )

            Text(
                text = item.address?.location.toString(),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            )

            // The hint is drawn beneath the address only when the state asks for it, in the
            // secondary color and caption style.
            if (isHintShown) {
                Text(
                    text = stringResource(R.string.request_address_hint),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.caption
                )
            }
        }
    }
}

@Composable
private fun CustomerAddressFragmentLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder heights reuse the body1 line height number as dp, so a 20 sp line height
        // gives a 20 dp bar. The first bar is narrowed to 120 dp to stand in for the title.
        TextLineLoading(
            modifier = Modifier.width(120.dp),
            height = velrefenTypography.body1.lineHeight.value.dp
        )
        // This 8 dp spacer matches the spacedBy gap of the loaded column.
        Spacer(modifier = Modifier.height(8.dp))
        TextLineLoading(
            height = velrefenTypography.body1.lineHeight.value.dp
        )
    }
}
