/*
 * Orbit intent step that shows a loaded service. In one state update, it sets the service panel to
 * a success state and the order button to a loaded button carrying the given text and the view
 * model's cached item count.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

internal class ShowLoadedServiceSyntax(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
    private val buttonText: String,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) = syntax.reduce {
        state.copy(
            serviceState = ServiceState.Success(
                service = service,
                isDebtor = viewModel.cachedUserInfo?.debtorInfo?.isDebtor ?: true,
            ),
            orderButtonState = OrderButtonState.Loaded(
                buttonText = buttonText,
                initialProductCount = viewModel.cachedItemsCount,
            ),
        )
    }
}
