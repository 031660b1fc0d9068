/*
 * A reducer for orbit's reduce step: it copies the screen state and swaps only orderButtonState
 * for a Loaded button whose price text and count both come from the view model's cachedItemsCount.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * The order button after the counter changed: the price for the new count, the count kept, and
 * the error flag when the count is out of the service's range.
 */
internal class ProductValueCounterChangedReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
    private val isError: Boolean,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * The count is read from the view model, not from the state, so the cache must already hold
     * the new count when this reducer runs.
     */
    override fun invoke(context: SimpleContext<ServiceInfoState>) = context.state.copy(
        orderButtonState = OrderButtonState.Loaded(
            StringsHelper.getTextForButton(service.isFastTicketCreation, viewModel.getTotalPrice(viewModel.cachedItemsCount)),
            viewModel.cachedItemsCount,
            isError
        )
    )
}
