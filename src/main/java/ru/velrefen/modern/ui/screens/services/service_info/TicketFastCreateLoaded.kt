/*
 * Runs once fast ticket creation has finished and hands the service and view model to the loaded
 * reducer, which uses them to rebuild the order button label.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service

internal suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.ticketFastCreateLoaded(
    service: Service,
    model: ServiceInfoViewModel,
) {
    reduce(TicketFastCreateLoadedReducer(service = service, viewModel = model))
}
