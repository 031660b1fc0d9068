package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * Shows the service (the form has no debtor check) and copies the dynamic fields from the view
 * model. The product count falls back to -1 when no count is cached, so consumers must treat
 * negative as absent.
 */
internal fun serviceReducer(
    service: Service,
    isFastTicketCreation: Boolean,
    totalPrice: Float,
    vm: NewRequestViewModel
) = fun SimpleContext<NewRequestState>.() = state.copy(
    serviceState = ServiceState.Success(
        service = service,
        isDebtor = false,
    ),
    orderButtonState = OrderButtonState.Loaded(
        buttonText = StringsHelper.getTextForButton(
            isFastTicketCreation,
            totalPrice
        ),
        initialProductCount = vm.cachedServiceProductCount ?: -1
    ),
    dynamicFieldsList = vm.dynamicFieldList
)
