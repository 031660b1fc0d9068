/*
 * Puts the order button into Loading while a fast payment is requested and copies every other
 * state field unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal object TicketFastPayLoadingReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(context: SimpleContext<ServiceInfoState>) = context.state.copy(
        orderButtonState = OrderButtonState.Loading
    )
}
