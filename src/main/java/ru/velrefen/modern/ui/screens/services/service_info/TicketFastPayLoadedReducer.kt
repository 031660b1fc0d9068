/*
 * Rebuilds the order button as Loaded after a fast payment request. Its label comes from
 * StringsHelper.getTextForButton, which receives the service's fast-creation flag and the total
 * price for the view model's cached item count.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal class TicketFastPayLoadedReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * cachedItemsCount is read from the view model at reduce time, and the same value feeds both
     * the price and the count stored in the button.
     */
    override fun invoke(context: SimpleContext<ServiceInfoState>) = context.state.copy(
        orderButtonState = OrderButtonState.Loaded(
            StringsHelper.getTextForButton(
                service.isFastTicketCreation,
                viewModel.getTotalPrice(viewModel.cachedItemsCount)
            ),
            viewModel.cachedItemsCount
        )
    )
}
