/*
 * Runs timeSlotFragmentReducer through Orbit's reduce from inside an intent, storing the chosen
 * date and time slot strings in the time slot fragment state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.setTimeSlotFragmentReduce(
    selectedDateSlotString: String,
    selectedTimeSlotString: String
) = reduce(timeSlotFragmentReducer(selectedDateSlotString, selectedTimeSlotString))
