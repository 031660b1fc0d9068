/*
 * Builds a loaded, valid time-slot section from the picked slot text, taking the date from the
 * view model's cached selection.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal fun SimpleContext<NewRequestState>.timeSelectedReducer(model: NewRequestViewModel, timeSlot: String) = state.copy(
    timeSlotFragmentState = TimeSlotFragmentState.Loaded(
        isInvalid = false,
        date = DatesHelper.getDateRequest(model.cachedSelectedDatesTimeSlot?.date) ?: "",
        timeSlot = timeSlot
    )
)
