/*
 * Renders the dashboard's popular-services block from a PopularServicesState. Loading shows four
 * skeleton cards, and Success shows an "all" label above one small card per service. The caller
 * owns the state and receives service taps, the "all" button tap and a notice when the loaded list
 * is empty; nothing is remembered here.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.popular_services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmall
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.screens.dashboard.components.LabelAll

@Composable
fun PopularServicesFragment(
    modifier: Modifier = Modifier,
    state: PopularServicesState,
    onServiceClick: (Service) -> Unit,
    onAllServicesButtonClick: () -> Unit,
    onEmptyPopularServicesList: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        when (state) {
            is PopularServicesState.Loading -> {
                PopularServiceListLoading(modifier)
            }

            is PopularServicesState.Success -> {
                // A null list renders nothing at all, neither label nor cards.
                state.popularServices?.let {
                    // An empty list skips the label and calls onEmptyPopularServicesList during
                    // composition, so the callback runs again whenever this branch recomposes; the
                    // list below then draws no cards.
                    if (it.isNotEmpty())
                        LabelAll(
                            modifier = modifier,
                            label = stringResource(R.string.nav_bar_services),
                            onClick = onAllServicesButtonClick
                        )
                    else onEmptyPopularServicesList()

                    // The modifier given to the label is reused here with 16 dp horizontal padding
                    // added.
                    PopularServicesList(
                        modifier = modifier.padding(horizontal = 16.dp),
                        serviceList = it, onServiceClick = onServiceClick
                    )
                }
            }

            is PopularServicesState.Error -> {
                // Error shows the same skeleton as Loading, so no error message is drawn.
                PopularServiceListLoading(modifier)
            }
        }
    }
}

@Composable
private fun PopularServicesList(
    modifier: Modifier = Modifier,
    serviceList: List<Service>,
    onServiceClick: (Service) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        serviceList.forEach {
            // A service with a null or empty fileUrl gets the icon variant, which uses iconUrlBase
            // and its color as the icon background; otherwise fileUrl is shown as an image. A
            // missing name or category becomes empty text.
            if (it.fileUrl.isNullOrEmpty()) {
                ServesCardSmall(
                    type = ImageCardType.SERVICE_CARD_SMALL_ICON,
                    servesNameText = it.name ?: "",
                    servesCategoryText = it.categoryName ?: "",
                    servesPrice = it.price.toDouble(),
                    imageUrl = it.iconUrlBase,
                    iconBackgroundColor = Color(it.color),
                    onClick = { onServiceClick(it) },
                )
            } else ServesCardSmall(
                type = ImageCardType.SERVICE_CARD_SMALL_IMAGE,
                servesNameText = it.name ?: "",
                servesCategoryText = it.categoryName ?: "",
                servesPrice = it.price.toDouble(),
                imageUrl = it.fileUrl,
                onClick = { onServiceClick(it) },
            )
        }
    }
}

@Composable
private fun PopularServiceListLoading(modifier: Modifier = Modifier) {
    // Placeholder items, one skeleton card per entry
    val serviceList = listOf(Service(), Service(), Service(), Service())
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only the list's size matters: each of the four entries yields one
        // ServesCardSmallLoading, and the Service values are never read.
        serviceList.forEach {
            ServesCardSmallLoading()
        }
    }
}
