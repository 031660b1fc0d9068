/*
 * Renders a list of property items according to a screen state. When the state is loaded, each
 * item becomes a card in a lazily laid-out list. While loading, three placeholder cards appear,
 * and an empty or any other state draws nothing. Each card shows the item's address location above
 * a caption that reads as owned or rented, depending on the owner flag. A preview renders the
 * loading layout inside the app theme.
 */
package ru.velrefen.modern.ui.screens.profile.property.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun PropertyListFragment(state: PropertyListFragmentState) {
    // Only Loaded and Loading draw anything. Empty and any other subtype leave the area blank.
    when (state) {
        PropertyListFragmentState.Empty -> {
        }
        is PropertyListFragmentState.Loaded -> PropertyListLoaded(state.items)
        PropertyListFragmentState.Loading -> PropertyListLoading()
        else -> {
        }
    }
}

@Composable
private fun PropertyListLoaded(list: List<ConfigurationItem>) {
    // Padding and spacing match the loading column (16dp sides, 24dp top and bottom, 16dp gaps),
    // so the cards take the placeholders' places when the state switches.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // With no explicit key, items are tracked by position. An empty list draws only the
        // content padding.
        items(list) {
            PropertyItem(item = it)
        }
    }
}

@Composable
private fun PropertyListLoading() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The count is fixed at three 76dp placeholders, whatever the number of items that later
        // arrive.
        repeat(3) {
            CardLoading(modifier = Modifier
                .height(76.dp)
                .fillMaxWidth())
        }
    }
}

@Composable
private fun PropertyItem(item: ConfigurationItem) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        elevation = 0.dp,
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getAddressFormattedByFlavour(item),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                fontWeight = FontWeight.W500,
                style = velrefenTypography.button,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(id = if (item.isOwner) R.string.user_item_own else R.string.user_item_rent),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.caption,
            )
        }
    }
}

@Composable
private fun getAddressFormattedByFlavour(item: ConfigurationItem): String {
    // A null address or a null location yields an empty string, so the first line is blank while
    // the caption still shows.
    return item.address?.location ?: ""
}

/**
 * Used only by the IDE preview, and it shows the loading placeholders.
 */
@Composable
@Preview(name = "Loading", showBackground = true)
private fun PropertyListLoadingPreview() {
    VelrefenTheme {
        PropertyListLoading()
    }
}
