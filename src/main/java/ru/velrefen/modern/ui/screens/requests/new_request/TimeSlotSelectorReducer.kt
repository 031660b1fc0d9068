/*
 * Builds a reducer that shows the time slot selector with the view model's cached slot strings and
 * marks the cached selected slot as current.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

internal fun NewRequestViewModel.timeSlotSelectorReducer() = fun SimpleContext<NewRequestState>.() =
    this.state.copy(
        timeSlotSelectorState = TimeSlotSelectorState.VisibleItems(
            items = this@timeSlotSelectorReducer.cachedTimeSlotStringsList,
            currentItem = this@timeSlotSelectorReducer.getTimeSlotString(this@timeSlotSelectorReducer.cachedSelectedTimeSlot)
        )
    )
