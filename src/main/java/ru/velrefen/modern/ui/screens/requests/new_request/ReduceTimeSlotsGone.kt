/*
 * Hides the time slot section by setting it to Gone in one reduce step; nothing else in the new
 * request state changes.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceTimeSlotsGone() {
    reduce {
        state.copy(timeSlotFragmentState = TimeSlotFragmentState.Gone)
    }
}
