/*
 * Replaces the order button with a loaded one whose label StringsHelper builds from the
 * fast-creation flag and total price, and passes the error flag through.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceProductValueCounter(
    isFastTicketCreation: Boolean,
    totalPrice: Float,
    isError: Boolean
) = reduce {
    // The previous button state is replaced outright; its earlier values are not kept.
    state.copy(
        orderButtonState = OrderButtonState.Loaded(
            buttonText = StringsHelper.getTextForButton(isFastTicketCreation, totalPrice),
            isError = isError
        )
    )
}
