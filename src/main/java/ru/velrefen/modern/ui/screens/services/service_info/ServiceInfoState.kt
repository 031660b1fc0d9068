/*
 * Holds the whole UI state of the service info screen as one immutable value and lets it be
 * written into and rebuilt from a Parcel. writeToParcel stores the five sub-states as parcelables,
 * then the optional date list and the chosen date and time slots, each behind a 0 or 1 presence
 * flag. The private constructor reads the same sequence back, and CREATOR hands parcels to that
 * constructor.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * The defaults describe the first frame: content and order button loading, both dialogs and the
 * slot selector gone, and no dates or slot picked yet.
 */
data class ServiceInfoState(
    val serviceState: ServiceState = ServiceState.Loading,
    val orderButtonState: OrderButtonState = OrderButtonState.Loading,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val requestSuccessDialogState: RequestSuccessDialogState = RequestSuccessDialogState.Gone,
    val timeSlotsSelectorState: TimeSlotSelectorState = TimeSlotSelectorState.Gone,
    val datesTimeSlotList: List<DatesTimeSlot?>? = null,
    val datesTimeSlot: DatesTimeSlot? = null,
    val timeSlot: TimeSlot? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read. The five non-null assertions hold because those properties are
     * non-nullable and are always written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(ServiceInfoState::class.java.classLoader)!!,
        parcel.readParcelable(ServiceInfoState::class.java.classLoader)!!,
        parcel.readParcelable(ServiceInfoState::class.java.classLoader)!!,
        parcel.readParcelable(ServiceInfoState::class.java.classLoader)!!,
        parcel.readParcelable(ServiceInfoState::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else mutableListOf<DatesTimeSlot?>().apply {
            // For a list [a, null] the parcel carries 1, 2, 1, a's fields, 0, so this loop runs
            // twice and adds a and then null.
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else DatesTimeSlot.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else DatesTimeSlot.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TimeSlot.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(serviceState, flags)
        parcel.writeParcelable(orderButtonState, flags)
        parcel.writeParcelable(errorDialogState, flags)
        parcel.writeParcelable(requestSuccessDialogState, flags)
        parcel.writeParcelable(timeSlotsSelectorState, flags)
        // The flag comes before the size so that null (0 alone) stays distinct from an empty list
        // (1 then 0).
        if (datesTimeSlotList != null) {
            parcel.writeInt(1)
            parcel.writeInt(datesTimeSlotList.size)
            datesTimeSlotList.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Only the element's fields are written, with no class name, so reading must
                    // call DatesTimeSlot.CREATOR directly.
                    it.writeToParcel(parcel, flags)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (datesTimeSlot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            datesTimeSlot.writeToParcel(parcel, flags)
        }
        if (timeSlot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeSlot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR is exposed as the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ServiceInfoState> {
        override fun createFromParcel(parcel: Parcel): ServiceInfoState {
            return ServiceInfoState(parcel)
        }

        override fun newArray(size: Int): Array<ServiceInfoState?> {
            return arrayOfNulls(size)
        }
    }
}
