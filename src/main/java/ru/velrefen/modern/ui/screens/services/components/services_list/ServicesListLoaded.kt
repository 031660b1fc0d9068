/*
 * Renders the services screen body: a horizontal row of root-category chips above a vertical list
 * of service cards, plus a skeleton layout for the loading state. ServicesListLoaded reads the
 * view model state and finds the chip whose serviceId equals currentServiceId. It scrolls the chip
 * row to that chip and tells the card column whether the selected chip is the first one. Chip
 * clicks call setSelectedRootCategory and card clicks send OnServiceCardClick to the view model,
 * whose new state arrives again through collectAsState and recomposes both parts.
 */
package ru.velrefen.modern.ui.screens.services.components.services_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.PopUpToBuilder
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.cards.servescards.RootCategoryAllServicesCard
import ru.velrefen.modern.ui.components.cards.servescards.RootCategoryCard
import ru.velrefen.modern.ui.components.cards.servescards.ServesCard
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.screens.services.ServicesScreenEvent
import ru.velrefen.modern.ui.screens.services.ServicesState
import ru.velrefen.modern.ui.screens.services.ServicesViewModel
import ru.velrefen.modern.ui.screens.services.components.ServiceCard
import ru.velrefen.modern.ui.screens.services.components.ServiceChips
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.scrollToPosition

/**
 * A chip with this serviceName is drawn as the all-services card, and a card whose parent or
 * category name equals it gets an empty category line.
 */
const val SERVICE_NAME_ROOT = "ROOT_SERVICE"

@Composable
fun ServicesListLoaded(
    viewModel: ServicesViewModel,
    servicesChipsList: List<ServiceChips?>,
    childrenList: List<ServiceCard?>,
) {
    val servicesState = viewModel.collectAsState().value
    val chipsRowState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Stays 0 when no chip matches currentServiceId or the list is empty, so that case scrolls to
    // the start and counts as the first chip being selected. If several chips share the id, the
    // last match wins.
    var selectedServiceIndex = 0

    servicesChipsList.forEachIndexed { index, it ->
        if (servicesState.currentServiceId == it?.serviceId) {
            selectedServiceIndex = index
        }
    }

    // This call sits directly in the composable body, so it runs on every recomposition of
    // ServicesListLoaded, not only when the selection changes.
    scrollToPosition(
        coroutineScope = coroutineScope,
        listState = chipsRowState,
        index = selectedServiceIndex
    )
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
    ) {
        ChipsRow(
            listState = chipsRowState,
            servicesChipsList = servicesChipsList,
            servicesState = servicesState,
            viewModel = viewModel,
            coroutineScope = coroutineScope
        )
        // For example, if the match is at index 0, every card is drawn small. If it is at index 2,
        // each card's size follows its own tilesView flag.
        ServicesColumn(
            viewModel = viewModel,
            childrenList = childrenList,
            isAllChipsSelected = selectedServiceIndex == 0
        )

    }
}

@Composable
private fun ChipsRow(
    listState: LazyListState,
    servicesChipsList: List<ServiceChips?>,
    servicesState: ServicesState,
    viewModel: ServicesViewModel,
    coroutineScope: CoroutineScope,
) {
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each entry, null included, gets its own item, so index stays equal to the position in
        // servicesChipsList. A null entry renders an empty item, which keeps the scroll index
        // aligned.
        servicesChipsList.forEachIndexed { index, it ->
            item {
                it?.let {
                    if (it.serviceName == SERVICE_NAME_ROOT) {
                        RootCategoryAllServicesCard(
                            id = it.serviceId,
                            isSelected = servicesState.currentServiceId == it.serviceId,
                            onClick = { rootCategoryId ->
                                if (servicesState.currentServiceId != rootCategoryId) {
                                    servicesChipsList.firstOrNull { iit ->
                                        iit?.serviceId == rootCategoryId
                                    }?.let { _ ->
                                        viewModel.setSelectedRootCategory(rootCategoryId = it.serviceId)
                                    }
                                }
                            }
                        )
                        // The selected chip also scrolls the row to its own index from inside its
                        // item, in addition to the outer scroll in ServicesListLoaded.
                        if (servicesState.currentServiceId == it.serviceId) {
                            scrollToPosition(
                                coroutineScope = coroutineScope,
                                listState = listState,
                                index = index
                            )
                        }
                    } else {
                        // Ordinary root categories get a text-and-icon card. A missing icon URL is
                        // passed as an empty string rather than null.
                        RootCategoryCard(
                            id = it.serviceId,
                            text = it.serviceName,
                            iconUrl = it.serviceIconUrl ?: "",
                            isSelected = servicesState.currentServiceId == it.serviceId,
                            onClick = { rootCategoryId ->
                                if (servicesState.currentServiceId != rootCategoryId) {
                                    servicesChipsList.firstOrNull { iit ->
                                        iit?.serviceId == rootCategoryId
                                    }?.let { _ ->
                                        viewModel.setSelectedRootCategory(rootCategoryId = it.serviceId)
                                    }
                                }
                            }
                        )
                        // Same in-item scroll as for the all-services chip, so whichever kind of
                        // chip is selected brings itself into view.
                        if (servicesState.currentServiceId == it.serviceId) {
                            scrollToPosition(
                                coroutineScope = coroutineScope,
                                listState = listState,
                                index = index
                            )
                        }
                    }

                }
            }
        }
    }
}

@Composable
private fun ServicesColumn(
    viewModel: ServicesViewModel,
    childrenList: List<ServiceCard?>,
    isAllChipsSelected: Boolean
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 26.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Null entries and entries whose serviceName is null are skipped and produce no card.
        childrenList.forEach {
            it?.let {
                it.serviceName?.let { _ ->

                    var tempParentServiceName = if (it.parentServiceName == null) {
                        // The category name is used only when there is no parent service name.
                        it.categoryName
                    } else {
                        it.parentServiceName
                    }

                    // For example, a card with tilesView false is small when the first chip is
                    // selected and BIG_CARD under any other chip. With tilesView true it is always
                    // small.
                    val type = if (it.tilesView || isAllChipsSelected) {
                        ImageCardType.SERVICE_CARD_SMALL_IMAGE
                    } else {
                        ImageCardType.BIG_CARD
                    }
                    // Blanks the root marker so it never appears as a category label on a card.
                    if (tempParentServiceName == SERVICE_NAME_ROOT) {
                        tempParentServiceName = ""
                    }
                    // The category line is filled only when viewModel.showServiceCategory()
                    // returns true. The click passes this card's serviceId to the view model's
                    // event handler.
                    ServesCard(
                        imageCardType = type,
                        servesNameText = it.serviceName,
                        servesCategoryText = if (viewModel.showServiceCategory()) tempParentServiceName else "",
                        servesPrice = it.minPriceInCategory,
                        imageUrl = it.fileUrl,
                        iconUrl = it.iconUrlBase,
                        iconBackgroundColor = Color(it.backgroundColor),
                        onClick = {
                            PopUpToBuilder().saveState
                            viewModel.onEvent(ServicesScreenEvent.OnServiceCardClick(it.serviceId))
                        }
                    )
                }

            }
        }
    }
}

/**
 * Skeleton shown in place of the loaded list: a non-scrollable row of chip placeholders over a
 * column of small card placeholders. Its spacing mirrors the loaded layout.
 */
@Composable
fun ServicesListLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Spacer(Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false
        ) {
            // A fixed count of five placeholders is shown, independent of how many categories will
            // load.
            items(5) {
                RootCategoryLoadingCard()
            }
        }
        Spacer(Modifier.height(24.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Five small-card placeholders, matching the spacing of the loaded card column.
            repeat(5) {
                ServesCardSmallLoading()
            }
        }
    }
}

/**
 * Previews only the loading skeleton, since the loaded variant needs a ServicesViewModel.
 */
@Preview
@Composable
private fun ServicesListLoadingPreview() {
    VelrefenTheme {
        ServicesListLoading()
    }
}
