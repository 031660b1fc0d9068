/*
 * Shows one category of the service catalogue under a back-button top bar and decides which screen
 * each tapped service opens. Screen state comes from the view model's Orbit container, which
 * `collectAsState` reads. The screen's arguments are handed to `init` from a launched effect. The
 * description's expanded flag lives in that state, and the toggle writes back through the view
 * model. The tap handler checks services in a fixed order: category, then described or fast-ticket
 * service, then KPP or ordinary request.
 */
package ru.velrefen.modern.ui.screens.services.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.services.category.category_fragment.CategoryFragment
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo
import ru.velrefen.modern.ui.navigation.services.navigateToSubcategory
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun CategoryScreen(
    activity: FragmentActivity,
    serviceId: Long,
    fakeService: Service?,
    focusedServiceId: Long,
    configurationItem: ConfigurationItem?,
    viewModel: CategoryViewModel,
    navController: NavHostController,
    onBackPressedListener: () -> Unit,
) {
    // Reading `.value` here makes the whole screen recompose each time the container emits a new
    // state.
    val state = viewModel.collectAsState().value
    // Keyed on the view model alone, so `init` runs once per view model instance. A recomposition
    // with a different `serviceId` or `configurationItem` but the same view model does not call it
    // again.
    LaunchedEffect(key1 = viewModel) {
        viewModel.init(serviceId, fakeService, focusedServiceId, configurationItem)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = stringResource(R.string.services),
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize()
                .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The toggle lambda captures this snapshot and sends its negation, so a tap on an
            // expanded description asks for collapsed (true → false).
            val isDescriptionExpanded = state.isExpanded
            CategoryFragment(
                state.fragmentState,
                isDescriptionExpanded,
                { viewModel.setDescriptionExpandedState(!isDescriptionExpanded) },
            ) { service ->
                when {
                    // Branches are tested top-down and the first match wins, so a category opens a
                    // subcategory even if it also has a description.
                    service.isCategory -> {
                        // A null name becomes an empty title rather than blocking navigation.
                        navController.navigateToSubcategory(service.id, configurationItem, service.name ?: "")
                    }

                    service.hasImportantDescription() || service.hasDescription() || service.isFastTicketCreation -> {
                        // `getStringExtra` yields null when the launching intent carries no
                        // `startSource`, and that null is passed on unchanged.
                        navController.navigateToServiceInfo(
                            service.id,
                            null,
                            startSource = activity.intent.getStringExtra("startSource"),
                            configurationItem = configurationItem,
                        )
                    }

                    else -> {
                        // Reached only by non-category services with no description of either kind
                        // and without fast ticket creation.
                        if (service.isKpp) {
                            navController.navigateToNewKppCreateRequest(
                                serviceId = service.id,
                                availableSubject = null,
                                startSource = activity.intent.getStringExtra("startSource"),
                                configurationItem = configurationItem,
                            )
                        } else {
                            navController.navigateToNewRequest(
                                serviceId = service.id,
                                reportCid = null,
                                startSource = activity.intent.getStringExtra("startSource"),
                                configurationItem = configurationItem,
                            )
                        }
                    }
                }
            }
        }
    }
}
