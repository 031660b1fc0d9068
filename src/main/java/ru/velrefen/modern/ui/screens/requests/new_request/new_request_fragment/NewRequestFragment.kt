/*
 * Renders the scrollable body of the new-request form as one column of sections: customer, an
 * optional description, an optional time slot, the receiver, optional dynamic fields, and then
 * photo and document attachments. Nearly all state comes in as parameters. User actions go back
 * out through callbacks, so the caller owns and updates the form data. Two content-picker
 * launchers live here, one for documents and one for images on a dynamic field. The receiver's
 * name and phone edits stay in local remembered state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Date
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.textfields.CustomerFragment
import ru.velrefen.modern.ui.screens.base.DynamicFieldsFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.ReceiverFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState
import unnamed.DocumentsInRequestFragment
import unnamed.PhotoInRequestFragment

/**
 * Applied to the outer scrolling column so UI tests can find this screen and scroll it.
 */
const val NEW_REQUEST_FRAGMENT_SCROLLABLE_TEST_TAG = "newRequestFragmentTestTag"

/**
 * Sections render top to bottom in a fixed order. A section whose state is Gone, or whose list is
 * null, is skipped together with its trailing 24dp spacer. This keeps one 24dp gap between each
 * pair of visible sections instead of a doubled gap.
 */
@Composable
fun NewRequestFragment(
    activity: FragmentActivity,
    buttonState: OrderButtonState,
    serviceState: ServiceState,
    customerNameFragmentState: CustomerNameFragmentState,
    customerAddressFragmentState: CustomerAddressFragmentState,
    descriptionFragmentState: DescriptionFragmentState,
    receiverFragmentState: ReceiverFragmentState,
    timeSlotFragmentState: TimeSlotFragmentState,
    photoList: List<AttachedFile>,
    documentsList: List<AttachedFile>,
    dynamicFieldsList: List<ObjectDynamicField>?,
    isDynamicFieldFillError: Boolean,
    onDescriptionTextChanged: (String) -> Unit,
    onToggleClicked: (Boolean) -> Unit,
    onAddPhotoClick: () -> Unit,
    onRemovePhotoClick: (Uri) -> Unit,
    onAddDocumentClick: (Uri) -> Unit,
    onRemoveDocumentClick: (Uri) -> Unit,
    onDynamicFieldValueChange: (Long, String?, Date?) -> Unit,
    onDynamicImageAddClick: (Long, Uri) -> Unit,
    onSendRequestClick: () -> Unit,
    onDateSelectorClick: () -> Unit,
    onTimeSelectorClick: () -> Unit,
    onProductValueCounterChanged: (Int) -> Unit
) {
    // Fed by ReceiverFragment's name and phone callbacks. As remembered state, these values
    // survive recomposition but are reset when this composable leaves the composition.
    var recipientName by remember { mutableStateOf("") }
    var recipientPhone by remember { mutableStateOf("") }

    // GetContent returns a null Uri when the user cancels, so onAddDocumentClick is called only
    // for an actual selection. The MIME filter is supplied where the launcher is launched, in the
    // documents section below.
    val documentPicker =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) onAddDocumentClick(uri)
        }
    // Order of the dynamic field that is waiting for a picked image
    var fieldOrder by remember { mutableStateOf(0L) }
    // The launcher callback reads fieldOrder when the picker returns, not when it is launched;
    // it is remembered, so a recomposition while the picker is open keeps it.
    val dynamicPhotoPicker =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) onDynamicImageAddClick(fieldOrder, uri)
        }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag(NEW_REQUEST_FRAGMENT_SCROLLABLE_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The height modifier fixes the spacer at 24dp. It is the top margin above the customer
        // section.
        Spacer(modifier = Modifier
            .fillMaxSize()
            .height(24.dp))
        // Always shown. It receives only the two state objects and no callbacks, so any edits
        // inside it are handled by those states.
        CustomerFragment(
            modifier = Modifier.padding(horizontal = 16.dp),
            customerNameFragmentState = customerNameFragmentState,
            customerAddressFragmentState = customerAddressFragmentState
        )
        Spacer(modifier = Modifier
            .fillMaxSize()
            .height(24.dp))
        // Both the description and its spacer sit inside this check, so a Gone state removes the
        // whole block. Text edits are forwarded unchanged to the caller.
        if (descriptionFragmentState != DescriptionFragmentState.Gone) {
            DescriptionFragment(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = descriptionFragmentState,
                onValueChange = onDescriptionTextChanged
            )
            Spacer(modifier = Modifier
                .fillMaxSize()
                .height(24.dp))
        }
        // Same pattern as the description: Gone hides the section and its spacer. The date and
        // time clicks go to the caller, which is expected to open the selectors.
        if (timeSlotFragmentState != TimeSlotFragmentState.Gone) {
            TimeSlotFragment(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = timeSlotFragmentState,
                onDateSelectorClick = onDateSelectorClick,
                onTimeSelectorClick = onTimeSelectorClick
            )
            Spacer(modifier = Modifier
                .fillMaxSize()
                .height(24.dp))
        }

        // Always shown. Name and phone changes only update the local recipientName and
        // recipientPhone, while the toggle is passed to the caller.
        ReceiverFragment(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = receiverFragmentState,
            onNameValueChange = { recipientName = it },
            onPhoneNumberChanged = { recipientPhone = it },
            onToggleClicked = onToggleClicked
        )
        Spacer(modifier = Modifier
            .fillMaxSize()
            .height(24.dp))
        // A null list omits the section and its spacer. An empty list still renders
        // DynamicFieldsFragment.
        if (dynamicFieldsList != null) {
            DynamicFieldsFragment(
                modifier = Modifier.padding(horizontal = 16.dp),
                activity = activity,
                isDynamicFieldFillError = isDynamicFieldFillError,
                dynamicFieldsList = dynamicFieldsList,
                onDynamicFieldValueChanged = onDynamicFieldValueChange
            ) { id ->
                fieldOrder = id
                // The field's id is stored in fieldOrder just before launching. For example,
                // picking for field 3 stores 3, and when an image is chosen the callback calls
                // onDynamicImageAddClick(3, uri).
                dynamicPhotoPicker.launch("image/*")
            }
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .height(24.dp)
            )
        }

        // spacedBy puts 16dp between each child, so the spacer below the documents ends up 40dp
        // from them (16dp gap plus 24dp height).
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start) {
            // Adding a photo is left entirely to onAddPhotoClick, which gets no Uri. Documents
            // work differently: they are picked here and only the resulting Uri is passed on.
            PhotoInRequestFragment(
                imageList = photoList,
                onAddClick = onAddPhotoClick,
                onDeleteClick = onRemovePhotoClick
            )
            DocumentsInRequestFragment(
                documentsList = documentsList,
                onAddClick = { documentPicker.launch("application/*") },
                onDeleteClick = onRemoveDocumentClick
            )
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .height(24.dp)
            )
        }

        // Adds empty space equal to ButtonHeight.LARGE at the end of the scrolled content, so the
        // last attachments can scroll up past an area of that height.
        Spacer(
            modifier = Modifier
                .height(ButtonHeight.LARGE)
        )
    }
}
