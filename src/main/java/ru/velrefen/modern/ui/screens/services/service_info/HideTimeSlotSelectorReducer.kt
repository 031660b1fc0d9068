/*
 * Orbit reducer that dismisses the time-slot selector by setting timeSlotsSelectorState to Gone;
 * the chosen datesTimeSlot and timeSlot stay as they are.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceHideTimeSlotSelector() = reduce {
    state.copy(timeSlotsSelectorState = TimeSlotSelectorState.Gone)
}
