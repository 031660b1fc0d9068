/*
 * Draws the catalogue from ServicesViewModel's state and turns its card-click side effects into
 * navigation. The first composition asks the view model to load, and a loading list shows until
 * the root service exists. After that, the chip row lists the root and its direct children, and
 * the cards show the children of whichever one matches currentServiceId. A clicked id is searched
 * for across the whole loaded tree, which decides between the category route and the service card.
 */
package ru.velrefen.modern.ui.screens.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.navigation.services.navigateToCategory
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo
import ru.velrefen.modern.ui.screens.services.components.ServiceCard
import ru.velrefen.modern.ui.screens.services.components.ServiceChips
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListLoaded
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListLoading
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The services catalogue: the root chip ("all services") and the root categories as chips, the
 * selected one's children as cards; a card opens its category or the service's card.
 */
@Composable
fun ServicesScreen(viewModel: ServicesViewModel, navController: NavHostController) {
    // Reading value makes the screen recompose on every new state.
    val state = viewModel.collectAsState().value

    // Keyed on the view model, so it runs once per instance. loadServices also returns at once
    // when the tree is already loaded.
    LaunchedEffect(viewModel) { viewModel.loadServices() }

    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is ServicesSideEffect.OpenServiceSideEffect -> {
                // Searches the whole tree depth-first, not just the visible cards. The result is
                // null when the tree is not loaded or the id is not in it.
                val service = state.rootService?.let { findService(it, sideEffect.serviceId) }
                // Only a found category opens the category route. A plain service, or an id not
                // found, opens the service card; for example, id 7 missing from the tree still
                // opens card 7.
                if (service?.isCategory == true) {
                    // Passes the configuration item the tree was loaded for.
                    navController.navigateToCategory(service.id, null, 0L, state.configurationItem)
                } else {
                    navController.navigateToServiceInfo(sideEffect.serviceId, null, "SOURCE_SERVICES_LIST", state.configurationItem)
                }
            }
        }
    }

    val root = state.rootService
    // Stays null until loadServices stores the root.
    if (root == null) {
        ServicesListLoading()
    } else {
        // Null child lists and null entries are dropped.
        val rootCategories = root.children.orEmpty().filterNotNull()
        // Falls back to the root when no root category matches. Right after loading,
        // currentServiceId is the root's own id, so the root is selected and the cards are the
        // root categories themselves. After chip 12 is picked, the cards become the children of
        // category 12.
        val selected = rootCategories.firstOrNull { it.id == state.currentServiceId } ?: root
        // Scrolls the whole list as one column over the palette's primary background.
        Box(
            Modifier.fillMaxSize().background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary).verticalScroll(rememberScrollState())
        ) {
            // The root chip always comes first and has no icon. Names that are null show as empty
            // text.
            ServicesListLoaded(
                viewModel = viewModel,
                servicesChipsList = listOf(ServiceChips(root.id, root.name.orEmpty(), null)) +
                    rootCategories.map { ServiceChips(it.id, it.name.orEmpty(), it.iconUrlBase) },
                childrenList = selected.children.orEmpty().filterNotNull().map { it.toCard(selected) }
            )
        }
    }
}

/**
 * Pre-order recursion: the node itself wins, then the first match in child order. The recursion
 * goes as deep as the tree.
 */
private fun findService(node: Service, id: Long): Service? =
    if (node.id == id) node else node.children.orEmpty().filterNotNull().firstNotNullOfOrNull { findService(it, id) }

/**
 * The card's parent name is that of the selected service, root or category. A null categoryName
 * becomes an empty string.
 */
private fun Service.toCard(parent: Service) = ServiceCard(
    serviceId = id,
    serviceName = name,
    categoryName = categoryName.orEmpty(),
    parentServiceName = parent.name,
    fileUrl = fileUrl,
    iconUrlBase = iconUrlBase,
    tilesView = tilesView,
    minPriceInCategory = minPriceInCategory,
    backgroundColor = color
)
