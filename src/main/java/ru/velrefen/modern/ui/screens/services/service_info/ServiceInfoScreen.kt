/*
 * Renders a service's detail screen from the state of an Orbit view model. It starts loading
 * through init once per view model, reads the state on each recomposition and hands every side
 * effect to handleSideEffect, which starts activities or navigates. The serviceState chooses the
 * top bar, the body (a shimmer placeholder or the ServiceInfoSuccess list) and where the order
 * controls go: floating when productMinCount is -1, in a bottom bar otherwise. Date and time slot
 * data from the state is rebuilt into a DateTimeItem on each composition and shared with the body
 * and the time slot selector overlay. Payments launch through a file-level activity result holder
 * that SetPaymentInvoiceWidgetLauncher must fill before showPayScreen can start anything.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.fullscreenimage.FullScreenImageActivity
import ru.velrefen.app.screens.ifame.IFrameActivity
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialog
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.navigate
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.screens.services.service_info.components.ButtonLink
import ru.velrefen.modern.ui.screens.services.service_info.components.OrderOfferUrlText
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelector
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonCountable
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonRegular
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.shimmerEffect

/**
 * Hosts the whole screen: state flows in from the view model, and every user action goes back out
 * as a view model call. Results that leave the screen return as side effects, while dialogs and
 * the selector are driven by state fields.
 */
@Composable
fun ServiceInfoScreen(
    activity: FragmentActivity,
    viewModel: ServiceInfoViewModel,
    serviceId: Long,
    systemServiceName: String?,
    source: String?,
    configurationItem: ConfigurationItem?,
    navController: NavHostController,
    onBackPressedListener: () -> Unit,
) {
    // Reading the value here makes each new state emission recompose this function with a fresh
    // snapshot.
    val state = viewModel.collectAsState().value

    // Remembered, so the text survives recomposition. It is passed as a MutableState to the body
    // and the selector, which both receive the same object and can write to it.
    val currentTimeText = remember { mutableStateOf("") }
    // A plain local, rebuilt on every composition. It stays null unless both date fields below are
    // present, and then the body and selector receive null.
    var currentDateTimeItem: DateTimeItem? = null

    // Keyed on the view model, so init runs once per view model instance rather than on every
    // recomposition. The arguments it captures are those of the first composition.
    LaunchedEffect(viewModel) {
        viewModel.init(
            serviceId,
            systemServiceName,
            source,
            configurationItem,
        )
    }

    // Collects side effects while this composable is in the composition and routes each one to
    // handleSideEffect as it arrives.
    viewModel.collectSideEffect {
        handleSideEffect(activity, navController, it)
    }

    // Both the date list and the chosen date must be present. The time slot may still be null and
    // is passed on as it is.
    if (state.datesTimeSlotList != null && state.datesTimeSlot != null) {
        // filterNotNull drops null dates from the list. The chosen date and slot come straight
        // from the state.
        currentDateTimeItem = DateTimeItem(
            state.datesTimeSlotList!!.filterNotNull(),
            state.datesTimeSlot,
            state.timeSlot
        )

        // Overwrites the shared text on every recomposition that has date data, so it follows
        // state.timeSlot; a slot from 10:00 to 12:00 gives "10:00 - 12:00".
        currentTimeText.value = "${currentDateTimeItem.timeSlot?.from} - ${currentDateTimeItem.timeSlot?.to}"
    }

    // Called on every composition so the file-level launcher holder points at this screen's
    // launcher before any pay side effect is handled.
    SetPaymentInvoiceWidgetLauncher(viewModel)

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                when (state.serviceState) {
                    // Only Success supplies a page title; until then the top bar shows its loading
                    // form.
                    ServiceState.Loading -> {
                        AppTopBarLoading(AppTopBarType.REGULAR_BAR)
                    }

                    // An error shows the same loading top bar as Loading.
                    ServiceState.Error -> {
                        AppTopBarLoading(AppTopBarType.REGULAR_BAR)
                    }

                    is ServiceState.Success -> {
                        // The title is the service's category name, or an empty string when that
                        // name is null.
                        state.serviceState.let {
                            AppTopBar(
                                pageTitle = (state.serviceState as ServiceState.Success).service.categoryName.orEmpty(),
                                type = AppTopBarType.REGULAR_BAR,
                                startIconDrawable = R.drawable.ic_back,
                                onStartIconClick = onBackPressedListener
                            )
                        }
                    }
                }
            },
            floatingActionButton = {
                val serviceState = state.serviceState
                if (serviceState is ServiceState.Success) {
                    val serviceData = serviceState.service

                    // Without a minimal product count the order controls float over the content
                    if (serviceData.productMinCount == -1) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // No counter is shown in this layout, so the request uses the count
                            // the view model has cached.
                            OrderButtonRegular(
                                modifier = Modifier.padding(16.dp),
                                state = state.orderButtonState,
                                onClick = {
                                    viewModel.onCreateRequestClicked(viewModel.cachedItemsCount)
                                }
                            )

                            // The contract offer link needs both the service flag and ticket
                            // ordering enabled. The bottom bar checks the same pair of conditions.
                            if (serviceData.needsShowContractOfferLink() && serviceData.isTicketOrderEnable) {
                                OrderOfferUrlText(
                                    isFastTicketCreation = (state.serviceState as ServiceState.Success).service.isFastTicketCreation,
                                    onClick = {
                                        viewModel.onContractOfferClicked()
                                    }
                                )
                            }

                            // The extra link button appears only when the service defines one; a
                            // click hands its url to the view model.
                            serviceData.button?.let {
                                ButtonLink(
                                    text = it.text,
                                    link = it.url,
                                    onClick = { url -> viewModel.onLinkedButtonClicked(url) }
                                )
                            }
                        }
                    }
                }
            },
            bottomBar = {
                state.serviceState.let {
                    val serviceState = state.serviceState
                    if (serviceState is ServiceState.Success) {
                        val serviceData = serviceState.service

                        // This is the opposite of the floating button's condition, so a loaded
                        // service shows its order controls in exactly one place. Neither place
                        // shows them before Success.
                        if (serviceData.productMinCount != -1) {
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                color = VelrefenSdkConfigManager.ColorPalette.basicBgForeground
                            ) {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {

                                    // The counter is bounded by the service's minimum and maximum
                                    // product counts, for example 1 to 5. Each change is reported
                                    // to onProductValueCounterChanged, and the count chosen at tap
                                    // time goes to onCreateRequestClicked.
                                    OrderButtonCountable(
                                        modifier = Modifier.padding(
                                            horizontal = 16.dp, vertical = 16.dp
                                        ),
                                        state = state.orderButtonState,
                                        isDebtor = serviceState.isDebtor,
                                        productMinValue = serviceData.productMinCount,
                                        productMaxValue = serviceData.productMaxCount,
                                        onClick = { count -> viewModel.onCreateRequestClicked(count) },
                                        onCountValueChanged = { count -> viewModel.onProductValueCounterChanged(count) }
                                    )

                                    if (serviceData.needsShowContractOfferLink()) {
                                        if (serviceData.isTicketOrderEnable) {
                                            OrderOfferUrlText(
                                                isFastTicketCreation = (state.serviceState as ServiceState.Success).service.isFastTicketCreation,
                                                onClick = {
                                                    viewModel.onContractOfferClicked()
                                                }
                                            )
                                        }
                                    }

                                    serviceData.button?.let {
                                        ButtonLink(
                                            text = it.text,
                                            link = it.url,
                                            onClick = { url -> viewModel.onLinkedButtonClicked(url) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            },
            floatingActionButtonPosition = FabPosition.Center,
            isFloatingActionButtonDocked = false,
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary),
                contentAlignment = Alignment.TopStart
            ) {
                // Loading and Error both render the shimmer placeholder; only Success renders the
                // service content.
                when (val serviceState = state.serviceState) {
                    ServiceState.Loading -> ServiceInfoLoading()

                    ServiceState.Error -> ServiceInfoLoading()

                    is ServiceState.Success -> {
                        // The image click opens the full-screen image route with the urls of the
                        // service's files. Files without a url are dropped, and a null file list
                        // gives an empty list.
                        ServiceInfoSuccess(
                            service = serviceState.service,
                            isDebtor = serviceState.isDebtor,
                            activity = activity,
                            dateTimeItem = currentDateTimeItem,
                            timeText = currentTimeText,
                            onTimeSelectorClick = { viewModel.showTimeSlotSelector() },
                            onDateSelect = { year, month, dayOfMonth ->
                                viewModel.setSelectedDate(year, month, dayOfMonth)
                            },
                            onImageClicked = {
                                navController.navigate(FullScreenImage.route, bundleOf(FullScreenImage.IMAGE_URL_LIST to ArrayList(serviceState.service.files.orEmpty().mapNotNull { it.url })), {})
                            },
                        )
                    }
                }
            }
        }

        // Drawn after the Scaffold inside the same Box, so it covers the screen. It shares
        // currentDateTimeItem and the time text with the body.
        if (state.timeSlotsSelectorState is TimeSlotSelectorState.Visible) {
            TimeSlotSelector(
                item = currentDateTimeItem,
                viewModel = viewModel,
                currentTimeText = currentTimeText,
                onCloseClick = { viewModel.hideTimeSlotSelector() })
        }

        // The request opened is the one the dialog tells of.
        RequestSuccessDialog(
            requestSuccessDialogState = state.requestSuccessDialogState,
            openRequest = {
                viewModel.hideSuccessDialog()

                activity.startActivity(
                    MainActivity.getRequestOpenIntent(
                        (state.requestSuccessDialogState as? RequestSuccessDialogState.Visible)?.requestId ?: -1,
                        activity as Context
                    )
                )
            },
            onConfirm = {
                // после подтверждения можно закрыть экран
                viewModel.hideSuccessDialog()
                activity.onBackPressedDispatcher.onBackPressed()
            },
        )

        // Composed last, so it draws above the other content; confirming only hides the dialog
        // through the view model.
        ErrorDialog(errorDialogState = state.errorDialogState, onConfirm = {
            viewModel.hideErrorDialog()
        })
    }
}

/**
 * Lays out the loaded service as three lazy items in a fixed order: the debtor notice, the service
 * details, then the date and time picker. Date callbacks go straight through to the caller.
 */
@Composable
fun ServiceInfoSuccess(
    service: Service,
    isDebtor: Boolean,
    activity: FragmentActivity,
    dateTimeItem: DateTimeItem?,
    timeText: MutableState<String>,
    onTimeSelectorClick: () -> Unit,
    onDateSelect: (Int, Int, Int) -> Unit,
    onImageClicked: () -> Unit,
) {
    // The 240dp bottom padding lets the last item scroll up past the order controls, which float
    // over or sit below the list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary),
        contentPadding = PaddingValues(bottom = 240.dp)
    ) {
        item {
            ServiceInfoScreenItemDebtor(
                isDebtor = isDebtor,
                activity = activity
            )
        }

        item {
            ServiceInfoScreenItemService(
                service = service,
                onImageClicked = onImageClicked
            )
        }

        item {
            ServiceInfoScreenItemDateTime(
                item = dateTimeItem,
                activity = activity,
                timeText = timeText,
                onTimeSelectorClick = onTimeSelectorClick,
                onDateSelect = onDateSelect
            )
        }
    }
}

/**
 * Placeholder shown while the service is loading or has failed. It holds an empty, non-scrollable
 * list and a 120dp shimmering box, with the space in the column spread evenly around them.
 */
@Composable
internal fun ServiceInfoLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 120.dp),
            userScrollEnabled = false,
        ) {
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .shimmerEffect(),
            contentAlignment = Alignment.TopStart
        ) {}
    }
}

/**
 * Maps each side effect to one action: opening an image or url, showing the invoice or payment
 * screen, or navigating to one of the two request-creation screens.
 */
private fun handleSideEffect(
    activity: FragmentActivity,
    navController: NavHostController,
    sideEffect: ServiceInfoSideEffect
) {
    when (sideEffect) {
        is ServiceInfoSideEffect.OpenImageSideEffect -> openImage(sideEffect.path)
        is ServiceInfoSideEffect.OpenUrlSideEffect -> openUrl(activity, sideEffect.link)
        is ServiceInfoSideEffect.OpenSuccessInvoiceScreenSideEffect -> openSuccessInvoiceScreen(
            activity,
            sideEffect.invoiceId
        )

        is ServiceInfoSideEffect.ShowPayScreenSideEffect -> showPayScreen(
            activity = activity,
            paymentInfo = sideEffect.paymentInfo,
            invoice = sideEffect.invoice,
            configurationItemId = sideEffect.configurationItemId
        )

        is ServiceInfoSideEffect.OpenKppRequestScreenSideEffect -> {
            // Activity.runOnUiThread runs the block at once on the main thread, or posts it there
            // from any other thread, so navigation always happens on the UI thread. startSource is
            // the activity intent's "startSource" extra, or null when it is absent.
            activity.runOnUiThread {
                navController.navigateToNewKppCreateRequest(
                    serviceId = sideEffect.serviceId,
                    availableSubject = null,
                    startSource = activity.intent.getStringExtra("startSource"),
                    configurationItem = sideEffect.configurationItem
                )
            }
        }

        is ServiceInfoSideEffect.OpenNewRequestScreenSideEffect -> {
            // Same threading as the request navigation above. This route also carries the product
            // count and the selected date and time slot from the side effect.
            activity.runOnUiThread {
                navController.navigateToNewRequest(
                    serviceId = sideEffect.serviceId,
                    reportCid = null,
                    startSource = activity.intent.getStringExtra("startSource"),
                    serviceProductCount = sideEffect.serviceProductCount,
                    configurationItem = sideEffect.configurationItem,
                    datesTimeSlot = sideEffect.selectedDatesTimeSlot,
                    timeSlot = sideEffect.selectedTimeSlot,
                )
            }
        }
    }
}

/**
 * Starts the full-screen image activity with the application context rather than the screen's
 * activity.
 */
private fun openImage(path: String) {
    FullScreenImageActivity.open(
        VelrefenSdkConfigManager.applicationContext,
        path
    )
}

/**
 * Opens the link inside IFrameActivity, passing an empty text extra and the link as the url extra.
 * The function is internal, so other code in the module can open urls the same way.
 */
internal fun openUrl(
    activity: Context,
    link: String
) {
    val iFrameIntent = Intent(activity, IFrameActivity::class.java)
    iFrameIntent.putExtra("iframe_text", "")
    iFrameIntent.putExtra("iframe_url", link)
    activity.startActivity(iFrameIntent)
}

/**
 * File-level holder shared by every ServiceInfoScreen instance; it is set on each recomposition
 * of SetPaymentInvoiceWidgetLauncher and each resume of its screen, so showPayScreen launches
 * through the launcher of the screen in front, and it is cleared when that screen goes away.
 */
private var paymentInvoiceWidgetLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Registers a start-for-result launcher and keeps it in the file-level holder. Of all result
 * codes, only 1213 reaches the view model, as onSuccessPayment; every other code is ignored.
 */
@Composable
fun SetPaymentInvoiceWidgetLauncher(viewModel: ServiceInfoViewModel) {
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            1213 -> {
                viewModel.onSuccessPayment()
            }
        }
    }
    // The assignment repeats on each recomposition, so the most recently composed screen owns the
    // holder.
    paymentInvoiceWidgetLauncher = launcher
    // A screen that another one was shown over takes the holder back when it is in front again
    LifecycleResumeEffect(launcher) {
        paymentInvoiceWidgetLauncher = launcher
        // Nothing happens on pause, so a paused screen keeps the holder until another screen
        // claims it.
        onPauseOrDispose { }
    }
    DisposableEffect(launcher) {
        // The identity check keeps a screen that is leaving from clearing a launcher that another
        // screen has since stored.
        onDispose { if (paymentInvoiceWidgetLauncher === launcher) paymentInvoiceWidgetLauncher = null }
    }
}

/**
 * Builds the payment widget intent from the invoice, configuration item id and payment info.
 * Because of the safe call, it launches nothing while the holder is null.
 */
private fun showPayScreen(
    activity: FragmentActivity,
    paymentInfo: PaymentInfo,
    invoice: Invoice,
    configurationItemId: Long,
) {
    val paymentIntent =
        PaymentInvoiceWidgetActivity.getIntent(
            activity, invoice, configurationItemId, paymentInfo
        )
    paymentInvoiceWidgetLauncher?.launch(paymentIntent)
}

/**
 * Opens the invoice info screen for the given id under the "ARG_INVOICE_ID" extra. It then
 * finishes the host activity, so going back does not return here.
 */
private fun openSuccessInvoiceScreen(
    activity: FragmentActivity,
    invoiceId: Long
) {
    val infoIntent = Intent(activity, InvoiceInfoActivity::class.java)
    infoIntent.putExtra("ARG_INVOICE_ID", invoiceId)
    activity.startActivity(infoIntent)
    activity.finish()
}

@Preview
@Composable
private fun ServiceNamePreview() {
    VelrefenTheme {

    }
}

/**
 * Previews the loading placeholder inside the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun ServiceInfoLoadingPreview() {
    VelrefenTheme {
        ServiceInfoLoading()
    }
}
