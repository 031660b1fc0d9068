/*
 * Orbit intent step for after a request is created. In one state update, it reloads the order
 * button and opens the success dialog with the request id and the given texts.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal class ShowSuccessRequestSyntax(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
    private val requestId: Long,
    private val requestCreatedText: String,
    private val requestCreatedReturnButton: String,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) =
        syntax.reduce {
            state.copy(
                orderButtonState = OrderButtonState.Loaded(
                    buttonText = StringsHelper.getTextForButton(
                        isFastTicketCreation = service.isFastTicketCreation,
                        totalPrice = viewModel.getTotalPrice(viewModel.cachedItemsCount),
                    ),
                    initialProductCount = viewModel.cachedItemsCount,
                ),
                requestSuccessDialogState = RequestSuccessDialogState.Visible(
                    requestId = requestId,
                    text = requestCreatedText,
                    buttonText = requestCreatedReturnButton,
                ),
            )
        }
}
