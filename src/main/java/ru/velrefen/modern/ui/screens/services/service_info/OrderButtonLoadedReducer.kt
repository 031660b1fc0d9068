/*
 * Orbit reducer that marks the order button as loaded. Its label comes from StringsHelper, fed
 * with the service's fast-ticket flag and the view model's total price for its current
 * cachedItemsCount. The caller's isError flag is passed through unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceOrderButtonLoaded(
    service: Service,
    viewModel: ServiceInfoViewModel,
    isError: Boolean
) = reduce {
    state.copy(
        orderButtonState = OrderButtonState.Loaded(
            buttonText = StringsHelper.getTextForButton(
                isFastTicketCreation = service.isFastTicketCreation,
                totalPrice = viewModel.getTotalPrice(viewModel.cachedItemsCount)
            ),
            isError = isError
        )
    )
}
