/*
 * States of the time-slot part of the form: gone, loading, or loaded with a date, a slot and a
 * validity flag.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TimeSlotFragmentState : Parcelable {
    object Gone : TimeSlotFragmentState()
    object Loading : TimeSlotFragmentState()

    /** The chosen date as shown ("dd.MM.yyyy") and the chosen time slot ("from - to"). */
    data class Loaded(
        val isInvalid: Boolean = false,
        val date: String = "",
        val timeSlot: String = ""
    ) : TimeSlotFragmentState() {
        /**
         * dateText, timeText and isError() return the fields unchanged. With the defaults, a
         * loaded state is a valid, empty slot.
         */
        val dateText get() = date
        val timeText get() = timeSlot
        fun isError() = isInvalid
    }
}
