/*
 * Reducer that returns a copy of the current state with the time slot selector set to Visible and
 * every other field left unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

internal object ShowTimeSlotSelectorReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(context: SimpleContext<ServiceInfoState>) = context.state.copy(
        timeSlotsSelectorState = TimeSlotSelectorState.Visible
    )
}
