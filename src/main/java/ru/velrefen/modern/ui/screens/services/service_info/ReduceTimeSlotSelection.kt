/*
 * Orbit reducer that writes the date-slot list, the chosen date slot and the chosen time slot in
 * one state copy. Each argument is stored as given, so passing null clears that field.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceTimeSlotSelection(
    timeSlots: List<DatesTimeSlot>?,
    datesTimeSlot: DatesTimeSlot?,
    timeSlot: TimeSlot?
) = reduce {
    state.copy(
        datesTimeSlotList = timeSlots,
        datesTimeSlot = datesTimeSlot,
        timeSlot = timeSlot
    )
}
