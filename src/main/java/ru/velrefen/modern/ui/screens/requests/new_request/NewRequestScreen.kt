/*
 * Renders the new-request form from NewRequestViewModel's state and forwards every user action
 * back to that view model. View-model side effects become activity launches: one for the image
 * picker and one for the permissions screen. Their results return through two file-level
 * launchers. Those launchers are assigned during composition and read later by the plain helper
 * functions below, so a launch only happens once the screen has composed at least once. Photo
 * results go to addPhoto. A permission result with code 10 goes to openImagePicker.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.image_picker.ImagePickerActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.permissions.PermissionsActivity
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.helpers.MediaHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialog
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.components.dialogs.ReviewDialog
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.NewRequestFragment
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButton
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Kept at file level so handleSideEffect and the helpers can reach them without parameters. Every
 * composition overwrites both with the current remembered launcher. While they are still null, the
 * helpers' ?.launch calls do nothing.
 */
private var permissionsLauncher: ActivityResultLauncher<Intent>? = null
private var photoPickerLauncher: ActivityResultLauncher<Intent>? = null

@Composable
fun NewRequestScreen(
    activity: FragmentActivity,
    viewModel: NewRequestViewModel,
    serviceId: Long,
    selectedDatesTimeSlot: DatesTimeSlot?,
    selectedTimeSlot: TimeSlot?,
    selectedConfigurationItem: ConfigurationItem?,
    cachedServiceProductCount: Int,
    onReviewNoButtonClick: () -> Unit,
    onBackPressedListener: () -> Unit,
    systemServiceName: String? = null,
    navController: NavHostController? = null
) {
    // This is a snapshot for this composition only. Lambdas created below capture this value, not
    // the view model's later state.
    val state = viewModel.collectAsState().value

    // Keyed on viewModel, so init runs once per view model instance. Recompositions, or new
    // argument values passed with the same view model, do not run it again.
    LaunchedEffect(viewModel) {
        viewModel.init(serviceId, cachedServiceProductCount, systemServiceName, selectedDatesTimeSlot, selectedTimeSlot , selectedConfigurationItem,navController)
    }

    // Each side effect is handled with this screen's activity, which the helpers need as the
    // Intent context.
    viewModel.collectSideEffect { handleSideEffect(activity, it) }

    // On RESULT_OK with data, the picker's photo_path_list extra is used first. Only when that
    // extra is absent is the list read through MediaHelper.getGalleryListPath, whose result is
    // asserted non-null with !!. A cancelled result or one without data adds nothing.
    photoPickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val list = result.data!!.getParcelableArrayListExtra<Uri>("photo_path_list")
                ?: MediaHelper.getGalleryListPath(result.data!!)!!
            viewModel.addPhoto(list)
        }
    }

    // A result code of 10 hands control back to viewModel.openImagePicker. Any other code,
    // including the standard cancel, leaves the picker closed.
    permissionsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // result code reported by PermissionsActivity
        if (result.resultCode == 10) {
            viewModel.openImagePicker()
        }
    }

    // The Box stacks its children in declaration order. The Scaffold is drawn first, then the time
    // selector and the three dialogs above it.
    Box(modifier = Modifier.fillMaxSize()){
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            topBar = {
                AppTopBar(
                    type = AppTopBarType.REGULAR_BAR,
                    pageTitle = stringResource(R.string.request_title),
                    startIconDrawable = R.drawable.ic_back,
                    onStartIconClick = onBackPressedListener,
                    )
            },
            bottomBar = {
                OrderButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    serviceState = state.serviceState,
                    orderButtonState = state.orderButtonState,
                    onClick = { viewModel.sendRequest() },
                    onProductValueCounterChanged = { productCount -> viewModel.onProductValueCounterChanged(productCount) }
                )
            },
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
        ) { _ ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary)
            ){
                // Both this form's onSendRequestClick and the bottom OrderButton call sendRequest.
                // Product-count changes from either place also reach the same view-model method.
                NewRequestFragment(
                    activity = activity,
                    buttonState = state.orderButtonState,
                    serviceState = state.serviceState,
                    customerNameFragmentState = state.customerNameFragmentState,
                    customerAddressFragmentState = state.customerAddressFragmentState,
                    descriptionFragmentState = state.descriptionFragmentState,
                    receiverFragmentState = state.receiverFragmentState,
                    timeSlotFragmentState = state.timeSlotFragmentState,
                    photoList = state.photoList,
                    documentsList = state.documentsList,
                    dynamicFieldsList = state.dynamicFieldsList,
                    isDynamicFieldFillError = state.dynamicFieldsFillError,
                    onDescriptionTextChanged = { description -> viewModel.setDescription(description) },
                    onToggleClicked = { receiverToggleButtonData ->
                        viewModel.onReceiverToggleClicked(
                            receiverToggleButtonData
                        )
                    },
                    onAddPhotoClick = { viewModel.showImagePicker(activity) },
                    onRemovePhotoClick = { viewModel.removePhoto(it) },
                    onAddDocumentClick = { viewModel.addDocument(it) },
                    onRemoveDocumentClick = { viewModel.removeDocument(it) },
                    onDynamicFieldValueChange = { fieldId, fieldIndex, value ->
                        viewModel.setDynamicField(
                            fieldId,
                            fieldIndex,
                            value
                        )
                    },
                    onDynamicImageAddClick = { index, path ->
                        viewModel.setDynamicField(
                            index,
                            path.toString()
                        )
                    },
                    onSendRequestClick = { viewModel.sendRequest() },
                    onDateSelectorClick = { viewModel.showDateSlotSelector(activity) },
                    onTimeSelectorClick = { viewModel.showTimeSlotSelector() },
                    onProductValueCounterChanged = { productCount -> viewModel.onProductValueCounterChanged(productCount) }
                )
            }
        }

        // The selector is composed only while the state is VisibleItems. Picking an item records
        // it and then hides the selector. Closing hides it without recording a choice.
        if(state.timeSlotSelectorState is TimeSlotSelectorState.VisibleItems)
            with(state.timeSlotSelectorState as TimeSlotSelectorState.VisibleItems) {
                BottomItemsSelector(
                    title = stringResource(R.string.time_request),
                    items = items,
                    selectedItem = currentItem,
                    selectedListener = {
                        viewModel.onTimeSelected(it)
                        viewModel.hideTimeSlotSelector()
                    },
                    closeListener = { viewModel.hideTimeSlotSelector() }
                )
            }


        // In openRequest, hideSuccessDialog runs before the cast. The cast still reads the Visible
        // request id because it uses the state captured at composition, not the updated one.
        // onConfirm hides the dialog and then dispatches a back press, which leaves the screen.
        RequestSuccessDialog(
            requestSuccessDialogState = state.requestSuccessDialogState,
            openRequest = {
                viewModel.hideSuccessDialog()
                activity.startActivity(
                    MainActivity.getRequestOpenIntent(
                        (state.requestSuccessDialogState as RequestSuccessDialogState.Visible).requestId,
                        activity
                    )
                )
            },
            onConfirm = {
                viewModel.hideSuccessDialog()
                activity.onBackPressedDispatcher.onBackPressed()
            }
        )

        // The positive action starts the review flow without hiding the dialog here. The negative
        // action hides it and also calls onReviewNoButtonClick. Dismissing only hides it.
        ReviewDialog(
            reviewDialogState = state.reviewDialogState,
            positiveListener = {viewModel.launchReviewFlow(activity) },
            negativeListener = {
                viewModel.hideReviewDialog(activity)
                onReviewNoButtonClick()
            },
            dismissAction = { viewModel.hideReviewDialog(activity) }
        )

        // Confirming only clears the error state. No retry is triggered from here.
        ErrorDialog(
            errorDialogState = state.errorDialogState,
            onConfirm = { viewModel.hideErrorDialog() }
        )
    }
}

/**
 * The when covers the two side-effect types handled here and passes each one's payload to a launch
 * helper.
 */
private fun handleSideEffect(
    activity: FragmentActivity,
    sideEffect: NewRequestSideEffect
) {
    when (sideEffect) {
        is NewRequestSideEffect.OpenImagePicker -> openImagePicker(activity, sideEffect.allowedPhotoCount)
        is NewRequestSideEffect.OpenPermissionsActivity -> openPermissionActivity(activity, sideEffect.permissions, sideEffect.textResourceId)
    }
}

private fun openImagePicker(
    activity: FragmentActivity,
    allowedPhotoCount: Int
){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val intent = Intent(activity, ImagePickerActivity::class.java).apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            type = "image/*"
            putExtra("ImagePickerActivity.EXTRA_MAX_PHOTO_TO_ADD", allowedPhotoCount)
        }
        photoPickerLauncher?.launch(intent)
    } else {
        val intent = Intent(activity, ImagePickerActivity::class.java)
            .putExtra("ImagePickerActivity.EXTRA_MAX_PHOTO_TO_ADD", allowedPhotoCount)
        photoPickerLauncher?.launch(intent)
    }
}

/**
 * The permission names and the explanatory text resource are sent as extras. The outcome comes
 * back through permissionsLauncher's callback in NewRequestScreen, not through a return value
 * here.
 */
private fun openPermissionActivity(
    activity: FragmentActivity,
    permissions: Array<out String>,
    textResourceId: Int
){
    val intent = Intent(activity, PermissionsActivity::class.java)
        .putExtra("EXTRA_PERMISSIONS", permissions)
        .putExtra("EXTRA_PERMISSION_TEXT", textResourceId)
    permissionsLauncher?.launch(intent)
}
