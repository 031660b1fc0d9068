/*
 * Reducer object that switches only the order button to its loading state; it holds no state, so
 * one shared instance serves every call.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal object ShowServiceReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState = context.state.copy(
        orderButtonState = OrderButtonState.Loading,
    )
}
