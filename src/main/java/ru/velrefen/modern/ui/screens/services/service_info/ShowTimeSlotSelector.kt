/*
 * Opens the time slot selector on the service info screen by applying the shared reducer to the
 * current state.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.showTimeSlotSelector() {
    reduce(ShowTimeSlotSelectorReducer)
}
