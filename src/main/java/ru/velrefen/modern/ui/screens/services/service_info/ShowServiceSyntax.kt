/*
 * Orbit intent step that shows a service without an order button. It sets the service panel to a
 * success state and the button to Gone.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.DebtorInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

internal class ShowServiceSyntax(
    private val service: Service,
    private val debtorInfo: DebtorInfo?,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) =
        syntax.reduce {
            state.copy(
                serviceState = ServiceState.Success(
                    service = service,
                    isDebtor = debtorInfo?.isDebtor ?: true,
                ),
                orderButtonState = OrderButtonState.Gone,
            )
        }
}
