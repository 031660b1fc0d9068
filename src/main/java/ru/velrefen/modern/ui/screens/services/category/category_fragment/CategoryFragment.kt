/*
 * Shows a services category screen in Compose, choosing between a loaded layout and a shimmer
 * placeholder based on CategoryFragmentState. CategoryFragment takes the state and callbacks, and
 * the loaded branch builds a LazyColumn with the header image, the name, an optional description
 * with a divider, and the category list. The description's expanded flag is owned by the caller.
 * Toggling works only if the caller flips descriptionExpanded when onDescriptionExpandedClick
 * fires, because nothing here stores it.
 */
package ru.velrefen.modern.ui.screens.services.category.category_fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.services.category.category_fragment.components.CategoryDescription
import ru.velrefen.modern.ui.screens.services.category.category_fragment.components.CategoryDescriptionLoading
import ru.velrefen.modern.ui.screens.services.category.category_fragment.components.CategoryList
import ru.velrefen.modern.ui.screens.services.category.category_fragment.components.CategoryListLoading
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components.ServiceName
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.shimmerEffect

@Composable
fun CategoryFragment(
    state: CategoryFragmentState,
    descriptionExpanded: Boolean,
    onDescriptionExpandedClick: () -> Unit,
    onCategoryClick: (Service) -> Unit
) {
    // Error shows the same shimmer placeholder as Loading, so an error looks like a load still in
    // progress.
    when (state) {
        is CategoryFragmentState.Loaded -> CategoryFragmentLoaded(
            isTileView = state.isTilesView,
            categoryList = state.categoryList,
            imageUrl = state.imageUrl,
            categoryName = state.categoryName,
            description = state.description,
            descriptionExpanded = descriptionExpanded,
            onDescriptionExpandedClick = onDescriptionExpandedClick,
            onCategoryClick = onCategoryClick
        )

        CategoryFragmentState.Error -> CategoryFragmentLoading()
        CategoryFragmentState.Loading -> CategoryFragmentLoading()
    }
}

/**
 * isTileView is nullable. Null and false both give the non-tile layout, because it is compared
 * with == true when passed to CategoryList.
 */
@Composable
private fun CategoryFragmentLoaded(
    isTileView: Boolean? = false,
    categoryList: List<Service>,
    imageUrl: String?,
    categoryName: String?,
    description: String?,
    descriptionExpanded: Boolean,
    onDescriptionExpandedClick: () -> Unit,
    onCategoryClick: (Service) -> Unit
) {
    // The list state is remembered across recompositions, so scroll position holds while the
    // description expands or the state object changes.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        item {
            // The image item is always added to the list, but it draws nothing when the URL is
            // null or blank.
            imageUrl?.let {
                if (it.isNotBlank())
                    ImageCard(Modifier.fillMaxWidth(), it, ImageCardType.SERVICE_CATEGORY_CARD)
            }
        }
        item {
            // A null name becomes an empty string, so the name slot still takes its place in the
            // column.
            ServiceName(Modifier.padding(horizontal = 16.dp), categoryName ?: "")
        }
        // The description and its divider are skipped together when the text is null, blank, or
        // exactly one of two HTML strings that hold only an empty paragraph. Any other spacing or
        // attribute variant of an empty paragraph still renders.
        description?.let {
            if (it.isNotBlank() &&
                it != "<p style=\"text-align:justify\"><br></p>" &&
                it != "<p><br></p>"
            ) {
                item {
                    CategoryDescription(
                        Modifier.padding(horizontal = 16.dp),
                        it,
                        descriptionExpanded,
                        onDescriptionExpandedClick
                    )
                }
                item {
                    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
        item {
            CategoryList(
                modifier = Modifier.padding(horizontal = 16.dp),
                isTileView = isTileView == true,
                categoryList = categoryList,
                onCategoryClick = onCategoryClick
            )
        }
    }
}


/**
 * The placeholder follows the loaded layout: a 270dp shimmer block where the image goes, a
 * 200dp-wide line for the name, then the description and list placeholders. It paints the primary
 * background from the SDK palette, so it does not depend on the parent's color.
 */
@Composable
fun CategoryFragmentLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .shimmerEffect()
        )
        Spacer(Modifier.height(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary)
                .padding(horizontal = 16.dp)
        ) {
            TextLineLoading(
                modifier = Modifier.width(200.dp),
                height = 56.dp
            )
            CategoryDescriptionLoading()
            Spacer(Modifier.height(16.dp))
            CategoryListLoading()
        }
    }
}

/**
 * The placeholder is wrapped in VelrefenTheme so theme-provided values resolve when it is shown
 * alone.
 */
@Composable
private fun CategoryFragmentLoadingPreview() {
    VelrefenTheme {
        CategoryFragmentLoading()
    }
}
