package ru.velrefen.modern.ui.screens.services.category.category_fragment.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.adapter_items.ServicesOffer
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.cards.servescards.ServesCard
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.screens.services.service_info.components.OrderOfferUrlText
import ru.velrefen.modern.ui.screens.services.service_info.openUrl
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * Tile view selects the big card type; otherwise the small-image card is used. Missing name or
 * parent name falls back to an empty string.
 */
@Composable
fun CategoryList(
  modifier: Modifier = Modifier,
  isTileView: Boolean,
  categoryList: List<Service>,
  onCategoryClick: (Service) -> Unit
) {
  Column(
    modifier = modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.spacedBy(13.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Cards are emitted in list order; an empty list yields an empty column, and every card is
    // enabled, so each one reports its own item to onCategoryClick. The category's contract offer,
    // which the view model puts among the services, opens its page as the card's offer does.
    val context = LocalContext.current
    (categoryList as List<Any>).forEach { category ->
      if (category is ServicesOffer) OrderOfferUrlText(false) { openUrl(context, category.contractOfferUrl.orEmpty()) }
      else if (category is Service) ServesCard(
        imageCardType = if (isTileView) ImageCardType.BIG_CARD else ImageCardType.SERVICE_CARD_SMALL_IMAGE,
        servesNameText = category.name ?: "",
        servesCategoryText = category.parent?.name ?: "",
        servesPrice = category.minPriceInCategory,
        imageUrl = category.fileUrl,
        iconUrl = category.iconUrlBase
      ) { onCategoryClick(category) }
    }
  }
}

@Composable
fun CategoryListLoading() {
  // Uses the same 13 dp spacing and start alignment as CategoryList so the placeholder keeps the
  // layout while data loads.
  Column(
    modifier = Modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.spacedBy(13.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Always shows exactly five small placeholders, whatever the real list size or tile setting.
    for (i in 0 until 5) {
      ServesCardSmallLoading()
    }
  }
}

@Composable
private fun CategoryListLoadingPreview() {
  VelrefenTheme {
    CategoryListLoading()
  }
}
