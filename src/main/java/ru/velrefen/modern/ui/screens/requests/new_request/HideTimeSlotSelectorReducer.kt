/*
 * Stateless reducer that hides the time slot selector by setting timeSlotSelectorState to Gone,
 * with the rest of the state copied.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

internal object HideTimeSlotSelectorReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
        timeSlotSelectorState = TimeSlotSelectorState.Gone
    )
}
