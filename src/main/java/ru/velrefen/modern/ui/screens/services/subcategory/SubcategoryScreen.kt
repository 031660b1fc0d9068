/*
 * Renders the services of one subcategory and routes a tap on any of them to the next screen. The
 * screen collects its state from the view model's Orbit container and asks the view model to load
 * data once, through init. When the state is loaded it draws one card per named service, and while
 * loading or on error it draws skeleton cards. The flags on each tapped service choose one of four
 * navigation targets. The configuration item and the launching activity's startSource extra are
 * passed along to that target.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmall
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.navigation.services.navigateToCategory
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The screen gets only serviceId and configurationItem from its caller and hands both to the view
 * model, and subcategoryName is used only as the top bar title.
 */
@Composable
fun SubcategoryScreen(
    activity: FragmentActivity,
    viewModel: SubcategoryScreenViewModel,
    serviceId: Long,
    configurationItem: ConfigurationItem?,
    navController: NavHostController,
    onBackPressedListener: () -> Unit,
    subcategoryName: String,
) {
    val state = viewModel.collectAsState().value
    rememberSaveable {
        mutableListOf(state)
    }

    // Keyed on the view model instance, so state changes that recompose the screen do not call
    // init again, but a different view model instance starts a fresh load.
    LaunchedEffect(key1 = viewModel) {
        viewModel.init(serviceId, configurationItem)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = subcategoryName,
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.TopCenter
        ) {
            // Loading and Error both show the same skeleton list, and any other state leaves the
            // box empty.
            when (state.subcategoryScreenState) {
                is SubcategoryState.Loaded -> {
                    SubcategoryLoaded(
                        subcategoryList = state.subcategoryScreenState.subcategoryList,
                        onClick = { service ->
                            PopUpToBuilder().saveState
                            if (service.isCategory) {
                                // The category branch is checked first, so a category opens the
                                // category screen even if it also has a description. For a real id
                                // such as 42 only serviceId is passed and category is null, while
                                // for id -1 the Service object itself is passed. fastTicketTypeId
                                // is always -1 here.
                                navController.navigateToCategory(
                                    serviceId = service.id,
                                    category = if (service.id != -1L) {
                                        null
                                    } else {
                                        service
                                    },
                                    fastTicketTypeId = -1,
                                    configurationItem = configurationItem
                                )
                            } else if (service.hasImportantDescription() || service.hasDescription() || service.isFastTicketCreation) {
                                // A non-category service that has an important description, a
                                // plain description or fast ticket creation opens the info screen
                                // first instead of going straight to a request form.
                                navController.navigateToServiceInfo(
                                    serviceId = service.id,
                                    null,
                                    startSource = activity.intent.getStringExtra("startSource"),
                                    configurationItem = configurationItem
                                )
                            } else {
                                // Any remaining service goes directly to request creation, with
                                // KPP services using their own form. startSource comes from the
                                // activity intent and is null when that extra is absent.
                                if (service.isKpp) {
                                    navController.navigateToNewKppCreateRequest(
                                        serviceId = service.id,
                                        null,
                                        startSource = activity.intent.getStringExtra("startSource"),
                                        configurationItem = configurationItem
                                    )
                                } else {
                                    navController.navigateToNewRequest(
                                        serviceId = service.id,
                                        null,
                                        startSource = activity.intent.getStringExtra("startSource"),
                                        configurationItem = configurationItem
                                    )
                                }
                            }
                        }
                    )
                }
                SubcategoryState.Loading -> SubcategoryLoading()
                SubcategoryState.Error -> SubcategoryLoading()
                else -> Unit
            }
        }
    }
}

/**
 * Lays the cards out in a vertically scrolling column with 16dp side padding, 24dp vertical
 * padding and 13dp between cards.
 */
@Composable
fun SubcategoryLoaded(subcategoryList: List<Service>, onClick: (Service) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(PaddingValues(vertical = 24.dp))
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(13.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only services with a non-null name produce a card, so an unnamed service is skipped and
        // takes up no space.
        subcategoryList.forEach { service ->
            service.name?.let {
                val isCategory = true
                // The subtitle uses the parent's name when there is one, then categoryName, and an
                // empty string when both are null.
                val subTitle = service.parent?.name ?: service.categoryName

                // A non-empty fileUrl selects the default card with that image. A null or empty
                // fileUrl selects the small icon card type, which is fed iconUrlBase instead.
                if (service.fileUrl.isNullOrEmpty().not()) {
                    ServesCardSmall(
                        servesNameText = service.name ?: "",
                        servesCategoryText = subTitle ?: "",
                        showServicePrice = !isCategory,
                        servesPrice = service.minPriceInCategory,
                        imageUrl = service.fileUrl,
                        onClick = {
                            onClick(service)
                        }
                    )
                } else {
                    ServesCardSmall(
                        type = ImageCardType.SERVICE_CARD_SMALL_ICON,
                        servesNameText = service.name ?: "",
                        servesCategoryText = subTitle ?: "",
                        showServicePrice = !isCategory,
                        servesPrice = service.minPriceInCategory,
                        imageUrl = service.iconUrlBase,
                        onClick = {
                            onClick(service)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun SubcategoryLoading() {
    // Always draws exactly five placeholder cards, whatever the size of the real list will be,
    // spaced 12dp apart.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(5) {
            ServesCardSmallLoading()
        }
    }
}

/**
 * Wraps the skeleton list in VelrefenTheme, so the placeholders render with the app theme rather
 * than the default Material styling.
 */
@Composable
private fun SubcategoryLoadingPreview() {
    VelrefenTheme {
        SubcategoryLoading()
    }
}
