/*
 * Reducer that copies the view model's selected time slot into the state when it runs and leaves
 * every other field unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SelectTimeReducer(
    private val viewModel: ServiceInfoViewModel,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState = context.state.copy(
        timeSlot = viewModel.selectedTimeSlot,
    )
}
