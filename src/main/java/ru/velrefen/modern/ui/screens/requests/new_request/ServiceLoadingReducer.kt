/*
 * A stateless reducer object that only sets the order button to loading and keeps all other fields
 * of the current new request state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal object ServiceLoadingReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(orderButtonState = OrderButtonState.Loading)
}
