/*
 * Draws the dashboard from the view model's Orbit state and turns the view model's side effects
 * into screen changes. DashboardScreen reads the state, starts loading once per view model and
 * picks the top bar from the user state. The body shows either a forced-update dialog or a
 * swipe-to-refresh list built by dashboardLazyContent, and pulling to refresh calls the same init
 * as the first launch. List callbacks either call back into the view model or start other
 * activities through intents. Payment side effects put a bottom fragment into the sliding panel
 * that the caller passes in, then expand that panel.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarMainLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.NewVersionAvailableDialog
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.dashboard.components.adverts.AdvertsFragment
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsFragment
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesFragment
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun DashboardScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    viewModel: DashboardViewModel,
    navController: NavHostController
) {
    // collectAsState gives the latest Orbit state, and each new state recomposes this function, so
    // every branch below reads the same snapshot.
    val state = viewModel.collectAsState().value

    val context = LocalContext.current

    rememberSaveable { mutableListOf<DashboardState>(state) }

    // Keyed on the view model, so init runs when the screen first composes and again only if a
    // different view model instance is passed in; ordinary recomposition does not repeat it.
    LaunchedEffect(key1 = viewModel) {
        viewModel.init()
    }

    // Side effects are one-shot events handled here rather than kept in state, so each emitted
    // payment effect opens the sheet once and does not reopen it on recomposition.
    viewModel.collectSideEffect { handleSideEffect(activity, slidingLayout, it) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        topBar = {
            with(state) {
                // The Error branch is empty, so no top bar is drawn while the user state is an
                // error.
                when (userState) {
                    is UserState.Loading -> {
                        AppTopBarMainLoading()
                    }
                    is UserState.Success -> {
                        // Both name parts are read through safe calls inside string templates;
                        // tapping the start icon opens the profile and the trailing icon calls
                        // navigateBack on the nav controller.
                        AppTopBar(
                            userName = "${(userState as UserState.Success).userInfo?.user?.firstName} ${(userState as UserState.Success).userInfo?.user?.lastName}",
                            type = AppTopBarType.MAIN_BAR,
                            trailingIconDrawable = houseInfoIconDrawable,
                            onTrailingIconClick = { navController.navigateBack() },
                            onStartIconClick = {
                                openProfile(
                                    activity = activity,
                                    context = context
                                )
                            }
                        )
                    }
                    is UserState.Error -> {

                    }
                }
            }

        }
    ) {
        // Only an explicit true blocks the dashboard; a null version result or false shows the
        // normal content, and the dialog then gets the store link from the same result.
        if (state.checkVersionResult?.updateRequired == true) {
            NewVersionAvailableDialog(
                activity = activity,
                linkToGoogleStore = state.checkVersionResult.linkToStore
            )
        } else {
            Dashboard(
                activity = activity,
                state = state,
                model = viewModel
            )
        }
    }
}

@Composable
private fun Dashboard(
    activity: FragmentActivity,
    state: DashboardState,
    model: DashboardViewModel
) {
    // Created with isRefreshing = false and never updated, so a pull only fires onRefresh, and no
    // loading indicator is tied to the reload.
    val rememberSwipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
    val context = LocalContext.current

    SwipeRefresh(
        state = rememberSwipeRefreshState,
        modifier = Modifier.fillMaxWidth(),
        onRefresh = {
            model.init()
        },
        content = {
            LazyColumn(
                contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                modifier = Modifier.fillMaxWidth(),
                content = dashboardLazyContent(
                    state = state,
                    activity = activity,
                    context = context,
                    model = model
                )
            )
        }
    )
}

/**
 * The dashboard's sections top to bottom: the debt warning, payments, adverts and popular
 * services; each section that finds nothing to show reports it, and once all three have, a
 * placeholder says so.
 */
private fun dashboardLazyContent(
    state: DashboardState,
    activity: FragmentActivity,
    context: Context,
    model: DashboardViewModel
): LazyListScope.() -> Unit = {
    if (state.isEmptyDashboardScreenPlaceholderShown) {
        // The placeholder is emitted first, above the warning and the sections, and only while the
        // state flag is set.
        item {
            Text(
                text = stringResource(R.string.dashboard_empty),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.body1
            )
        }
    }
    item { WarningMessage(modifier = Modifier.padding(horizontal = 16.dp), state = state.warningMessageState) }
    item {
        // A pay click is passed straight to createPayment; the payment sheet itself is opened only
        // from side effects in handleSideEffect, not from this callback.
        PaymentsFragment(
            state = state.paymentsState,
            onPayClick = { model.createPayment(it) },
            onAllPaymentsButtonClick = { openAllPaymentsScreen(activity, context) },
            onEmptyPaymentsList = { model.setEmptyFragment(EmptyDashboardScreenFragment.PAYMENTS_FRAGMENT) }
        )
    }
    item {
        // Unlike the other sections, adverts get the whole view model rather than a slice of
        // state; each section reports being empty with its own EmptyDashboardScreenFragment value.
        AdvertsFragment(
            viewModel = model,
            onAdvertClick = { id, uuid -> openAdvertDetailsScreen(context, id, uuid) },
            onAllAdvertButtonClick = { openAllAdvertsScreen(activity, context) },
            onEmptyAdvertList = { model.setEmptyFragment(EmptyDashboardScreenFragment.ADVERTS_FRAGMENT) }
        )
    }
    item {
        // showConfigurationItem comes from the state captured when this content was built; if it
        // is null, a service click does nothing (see openServiceScreen).
        PopularServicesFragment(
            state = state.popularServicesState,
            onServiceClick = { openServiceScreen(activity, context, it, state.showConfigurationItem) },
            onAllServicesButtonClick = { openAllServicesScreen(activity, context) },
            onEmptyPopularServicesList = { model.setEmptyFragment(EmptyDashboardScreenFragment.POPULAR_SERVICES_FRAGMENT) }
        )
    }
}

/**
 * Opens the bills section through MainActivity; overridePendingTransition(0, 0) removes the switch
 * animation, and the other "open all" helpers do the same for their sections.
 */
private fun openAllPaymentsScreen(activity: FragmentActivity, context: Context) {
    val intent = MainActivity.getOpenNavigationScreenIntent(
        NavigationSections.BILLS,
        context
    )
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
}

private fun openSinglePaymentDetailsScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    paymentBaseInfo: PaymentInfo,
    configurationItem: ConfigurationItem
) {
    // Single payments carry a configuration item and bulk ones a terminal commission; both kinds
    // use the same fragment class, container and tag.
    val fragment = PaymentBottomFragment().apply {
        this.paymentBaseInfo = paymentBaseInfo
        this.configurationItem = configurationItem
    }

    val transaction = activity.supportFragmentManager.beginTransaction()
    // replace with a fixed tag keeps at most one payment sheet in the container, so a second
    // effect swaps out the first; commitNow attaches the fragment synchronously, before the panel
    // opens.
    transaction.replace(R.id.dashboard_sliding_parent, fragment, "PAYMENT_BOTTOM_TAG")
    transaction.commitNow()
    // The panel is enabled and expanded only after the commit, so it opens with the new fragment
    // already in place.
    slidingLayout.isEnabled = true
    slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
}

private fun openBulkPaymentDetailsScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    paymentBaseInfo: PaymentInfo,
    paymentTerminalCommission: PaymentTerminalCommission
) {
    val paymentBottomFragment = PaymentBottomFragment().apply {
        this.paymentBaseInfo = paymentBaseInfo
        this.paymentTerminalCommission = paymentTerminalCommission
    }

    val transaction = activity.supportFragmentManager.beginTransaction()
    // Same container and tag as the single-payment sheet, so a bulk sheet replaces a single one
    // and the other way round.
    transaction.replace(R.id.dashboard_sliding_parent, paymentBottomFragment, "PAYMENT_BOTTOM_TAG")
    transaction.commitNow()
    slidingLayout.isEnabled = true
    slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
}

private fun openAllAdvertsScreen(activity: FragmentActivity, context: Context) {
    val intent = MainActivity.getOpenNavigationScreenIntent(
        NavigationSections.ADVERTS,
        context
    )
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
}

private fun openAdvertDetailsScreen(context: Context, newsId: Long, newUuid: String) {
    // The ids go into a nested bundle under ARG_NAVIGATION_BUNDLE rather than as top-level extras;
    // the keys are string literals that must match what the details screen reads.
    val intent = Intent(context, AdvertDetailsActivity::class.java).apply {
        val bundle = Bundle().apply {
            putLong("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", newsId)
            putString("MainActivity.ENTITY_UUID_TO_OPEN_EXTRA", newUuid)
        }
        // It is started from the context, not the activity, so no overridePendingTransition
        // follows; the no-animation flag does that job, and SINGLE_TOP reuses the details activity
        // if it is already on top.
        this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        this.putExtra("ARG_NAVIGATION_BUNDLE", bundle)
    }
    context.startActivity(intent)
}

private fun openServiceScreen(
    activity: FragmentActivity,
    context: Context,
    service: Service,
    configurationItem: ConfigurationItem?
) {
    // Without a configuration item the click is dropped with no feedback.
    if (configurationItem != null) {
        val intent = MainActivity.getNavigationPopularServiceIntent(
            NavigationSections.SERVICES,
            context,
            configurationItem,
            service
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }
}

private fun openAllServicesScreen(activity: FragmentActivity, context: Context) {
    val intent = MainActivity.getOpenNavigationScreenIntent(
        NavigationSections.SERVICES,
        context
    ).apply {
        // The services screen is asked to open at its root; the key is a string literal shared
        // with that screen.
        this.putExtra("ServicesFragment.EXTRA_NEED_OPEN_ROOT", true)
    }
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
}

private fun handleSideEffect(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    sideEffect: DashboardSideEffect
) {
    // Only the two payment effects are handled; both open the same bottom sheet, each with its own
    // extra data.
    when (sideEffect) {
        is DashboardSideEffect.OpenBulkPaymentDetailsSideEffect -> {
            openBulkPaymentDetailsScreen(
                activity = activity,
                slidingLayout = slidingLayout,
                paymentBaseInfo = sideEffect.paymentInfo,
                paymentTerminalCommission = sideEffect.paymentTerminalCommission
            )
        }
        is DashboardSideEffect.OpenSinglePaymentDetailsSideEffect -> {
            openSinglePaymentDetailsScreen(
                activity = activity,
                slidingLayout = slidingLayout,
                paymentBaseInfo = sideEffect.paymentInfo,
                configurationItem = sideEffect.configurationItem
            )
        }
    }
}
