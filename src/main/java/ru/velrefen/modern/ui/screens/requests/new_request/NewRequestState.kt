/*
 * Holds the new-request screen's whole UI state as one immutable snapshot: the attached documents
 * and photos, the dynamic fields with a fill-error flag, and one state value for each section,
 * dialog and selector. A fresh instance shows every section as Loading, while the receiver
 * section, the dialogs and the time-slot selector start as Gone. Because it is a data class,
 * changes are made by copying it with the changed properties, and equality compares every field.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.components.dialogs.ReviewDialogState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * Parcelize builds the Parcel read and write code from the primary constructor's properties only.
 * Any new field must therefore be declared in the constructor and have a type the Parcel can hold,
 * or it will not survive the round trip. This also holds for each nested state type, such as the
 * fragment, dialog and selector states.
 */
@Parcelize
data class NewRequestState(
    val dynamicFieldsFillError: Boolean = false,
    val documentsList: List<AttachedFile> = emptyList(),
    val photoList: List<AttachedFile> = emptyList(),
    val dynamicFieldsList: List<ObjectDynamicField> = emptyList(),
    val customerNameFragmentState: CustomerNameFragmentState = CustomerNameFragmentState.Loading,
    val customerAddressFragmentState: CustomerAddressFragmentState = CustomerAddressFragmentState.Loading,
    val descriptionFragmentState: DescriptionFragmentState = DescriptionFragmentState.Loading,
    val serviceState: ServiceState = ServiceState.Loading,
    val timeSlotFragmentState: TimeSlotFragmentState = TimeSlotFragmentState.Loading,
    val receiverFragmentState: ReceiverFragmentState = ReceiverFragmentState.Gone,
    val orderButtonState: OrderButtonState = OrderButtonState.Loading,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val requestSuccessDialogState: RequestSuccessDialogState = RequestSuccessDialogState.Gone,
    val reviewDialogState: ReviewDialogState = ReviewDialogState.Gone,
    val timeSlotSelectorState: TimeSlotSelectorState = TimeSlotSelectorState.Gone
) : Parcelable
