/*
 * Shows the dashboard's horizontal strip of paged adverts, with a header that opens the full list.
 * AdvertsFragment collects the view model's pager, hands the empty result to the caller, and
 * otherwise draws the header and AdvertList. AdvertList adds one AdvertItem per loaded entry, then
 * at most one trailing placeholder row of AdvertItemLoading cards while a load runs. Each card
 * formats its post date, turns the HTML title into plain text, and reports the advert's id and
 * uuid on click. Previews render a loading card and the whole fragment in light and dark themes.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.adverts

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import ru.velrefen.R
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel
import ru.velrefen.modern.ui.screens.dashboard.components.LabelAll
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun AdvertsFragment(
    viewModel: DashboardViewModel,
    onAdvertClick: (Long, String) -> Unit,
    onAllAdvertButtonClick: () -> Unit,
    onEmptyAdvertList: () -> Unit
) {
    // itemCount and loadState are Compose state, so each page load or load-state change recomposes
    // this function and re-evaluates the empty check.
    val advertList = viewModel.advertPager.collectAsLazyPagingItems()

    // The callback runs only once the first load has finished with no items, and once per entry
    // into the empty state rather than on every recomposition.
    if (advertList.itemCount == 0 && advertList.loadState.refresh is LoadState.NotLoading) {
        LaunchedEffect(Unit) { onEmptyAdvertList() }
    } else {
        // This branch also covers the first load still in progress (itemCount 0, refresh Loading),
        // so the header and a loading row appear before any advert arrives.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdvertsTitle(onAllAdvertButtonClick)

            AdvertList(advertList, onAdvertClick)
        }
    }
}

@Composable
private fun AdvertsTitle(onAllAdvertButtonClick: () -> Unit) {
    LabelAll(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.nav_bar_news),
        onClick = onAllAdvertButtonClick
    )
}

@Composable
private fun AdvertList(
    advertsList: LazyPagingItems<Advert>,
    onAdvertClick: (Long, String) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Reading an entry by index lets Paging know which positions are near, so scrolling toward
        // the end pulls the next page; null entries are placeholders and draw nothing.
        items(advertsList.itemCount) { index ->
            advertsList[index]?.let { advert ->
                AdvertItem(
                    id = advert.id,
                    uuid = advert.uuid,
                    imageUrl = advert.firstImageHref,
                    title = advert.title,
                    postDate = advert.postDate,
                    onAdvertClick = onAdvertClick
                )
            }
        }

        when {
            // fillParentMaxWidth makes the box as wide as the row's viewport, so the nested
            // three-card placeholder row fills the visible area.
            advertsList.loadState.refresh is LoadState.Loading -> {
                //You can add modifier to manage load state when first time response page is loading
                item { Box(Modifier.fillParentMaxWidth()) { AdvertListLoading() } }
            }

            advertsList.loadState.append is LoadState.Loading -> {
                //You can add modifier to manage load state when next response page is loading
                item { Box(Modifier.fillParentMaxWidth()) { AdvertListLoading() } }
            }

            advertsList.loadState.refresh is LoadState.Error -> {
                item { }
            }

            advertsList.loadState.append is LoadState.Error -> {
                item { }
            }
        }
    }
}

/**
 * Uses the same padding and spacing as AdvertList, so placeholder cards line up with real ones;
 * the modifier goes to each card, not to the column.
 */
@Composable
internal fun AdvertListLoading(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Always exactly three skeleton cards, whatever the page size.
            items(3) {
                AdvertItemLoading(modifier = modifier)
            }
        }
    }
}

@Composable
internal fun AdvertItem(
    id: Long,
    uuid: String,
    imageUrl: String,
    title: String,
    postDate: String,
    onAdvertClick: (Long, String) -> Unit
) {
    // The 212 by 216 dp size matches AdvertItemLoading, so swapping a placeholder for a real card
    // does not shift the row.
    Card(
        modifier = Modifier
            .size(width = 212.dp, height = 216.dp)
            .clickable { onAdvertClick(id, uuid) },
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The date is parsed and formatted again on every recomposition of this card.
            val date = DatesHelper.getFormattedDate(DatesHelper.initDates(postDate))
            ImageCard(
                imageUrl = imageUrl,
                imageCardType = ImageCardType.NEWS_CARD
            )
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null formatted date shows as an empty caption instead of failing.
                Text(
                    text = date ?: "",
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.caption
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Html.fromHtml decodes tags and entities in the title, and toString drops any
                // styling spans, leaving plain text cut to two lines with an ellipsis.
                Text(
                    text = Html.fromHtml(title).toString(),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    fontWeight = FontWeight.W500,
                    style = velrefenTypography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

@Composable
internal fun AdvertItemLoading(modifier: Modifier = Modifier) {
    // Unlike AdvertItem, this card is not clickable and sets no background color, so it takes
    // Card's default background unless the modifier adds one.
    Card(
        modifier = modifier.size(width = 212.dp, height = 216.dp),
        shape = velrefenShapes.medium,
        elevation = 0.dp
    ) {
        LoadingAnimation()
    }
}

@PreviewLightDark
@Composable
private fun AdvertsItemLoadingPreview() = VelrefenTheme {
    // The white background reaches the card through its modifier, applied before the fixed size.
    AdvertItemLoading(
        modifier = Modifier.background(color = Color.White),
    )
}

@PreviewLightDark
@Composable
private fun AdvertsItemPreview() = VelrefenTheme {
    // Renders the full fragment through a Hilt-provided view model, so the preview draws whatever
    // the pager yields.
    AdvertsFragment(
        viewModel = hiltViewModel(),
        onAdvertClick = { _, _ -> },
        onAllAdvertButtonClick = {},
        onEmptyAdvertList = {}
    )
}
