/*
 * Stateless reducer that resets the time slot section by setting timeSlotFragmentState to Gone; no
 * other field of the state is changed.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal object InitTimeSlotFragmentReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) =
        context.state.copy(timeSlotFragmentState = TimeSlotFragmentState.Gone)
}
