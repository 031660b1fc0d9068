/*
 * Builds a reducer that marks the time slot fragment as loaded, with the date converted by
 * DatesHelper and the time slot string kept unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal fun timeSlotFragmentReducer(
    selectedDateSlotString: String,
    selectedTimeSlotString: String
) = fun SimpleContext<NewRequestState>.() = this.state.copy(
    timeSlotFragmentState = TimeSlotFragmentState.Loaded(
        date = DatesHelper.getDateRequest(selectedDateSlotString) ?: "",
        timeSlot = selectedTimeSlotString
    )
)
