/*
 * Handles a finished fast payment request in two steps. It first reduces the order button back to
 * Loaded, then posts a side effect asking the screen to open the pay screen with the payment info,
 * the invoice and the cached configuration item's id.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Service

internal suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.ticketFastPay(
    paymentInfo: PaymentInfo,
    invoice: Invoice,
    model: ServiceInfoViewModel,
    service: Service,
) {
    // The state is reduced before the side effect is posted, so the button has already left
    // Loading when the pay screen is requested.
    reduce(TicketFastPayLoadedReducer(service = service, viewModel = model))
    // model.cachedConfigurationItem and its id must be non-null here; otherwise !! throws
    // NullPointerException after the reduce and no side effect is posted.
    postSideEffect(
        ServiceInfoSideEffect.ShowPayScreenSideEffect(
            paymentInfo,
            invoice,
            model.cachedConfigurationItem?.id!!
        )
    )
}
