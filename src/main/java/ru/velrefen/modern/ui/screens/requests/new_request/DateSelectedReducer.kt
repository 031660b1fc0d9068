/*
 * Returns a state copy whose time-slot section is loaded and valid for the picked date, keeping
 * the view model's cached slot text.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal fun SimpleContext<NewRequestState>.dateSelectedReducer(date: String, model: NewRequestViewModel) = state.copy(
    timeSlotFragmentState = TimeSlotFragmentState.Loaded(
        isInvalid = false,
        date = DatesHelper.getDateRequest(date) ?: "",
        timeSlot = model.getTimeSlotString(model.cachedSelectedTimeSlot)
    )
)
