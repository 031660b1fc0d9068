/*
 * Orbit reducer that stores a loaded service as ServiceState.Success, paired with the debtor flag
 * from the view model's cached user info.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceServiceSuccess(
    service: Service,
    viewModel: ServiceInfoViewModel,
) = reduce {
    state.copy(
        serviceState = ServiceState.Success(
            service = service,
            // Without cached debtor info the user is treated as a debtor
            isDebtor = viewModel.cachedUserInfo?.debtorInfo?.isDebtor ?: true
        )
    )
}
