/*
 * Takes the order button out of Loading after fast ticket creation. The button's text comes from
 * StringsHelper.getTextForButton, which receives the service's fast-creation flag and the view
 * model's total price for its cached item count.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal class TicketFastCreateLoadedReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * Both the price and the item count read viewModel.cachedItemsCount when the reducer runs, not
     * when it is built, so the button shows whatever count the view model holds at reduce time.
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
