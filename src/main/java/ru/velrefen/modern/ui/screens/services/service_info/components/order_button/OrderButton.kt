/*
 * Chooses between the counter button and the plain button from the loaded service, and draws
 * nothing until the service state is Success.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * The order button of a request form, once its service is known; with a count range, the
 * counter beside it, as on the card's bottom bar.
 */
@Composable
fun OrderButton(
    modifier: Modifier = Modifier,
    serviceState: ServiceState,
    orderButtonState: OrderButtonState,
    onClick: () -> Unit,
    onProductValueCounterChanged: (Int) -> Unit
) {
    if (serviceState is ServiceState.Success) {
        val service = serviceState.service
        // A productMinCount of -1 marks a service without a count range; any other value passes
        // min and max on to the counter, along with the debtor flag.
        if (service.productMinCount != -1) {
            OrderButtonCountable(
                modifier = modifier,
                state = orderButtonState,
                isDebtor = serviceState.isDebtor,
                productMinValue = service.productMinCount,
                productMaxValue = service.productMaxCount,
                onClick = { onClick() },
                onCountValueChanged = onProductValueCounterChanged
            )
        } else {
            // The plain button gets no counter callback, so onProductValueCounterChanged is never
            // called for it.
            OrderButtonRegular(modifier = modifier, state = orderButtonState, onClick = onClick)
        }
    }
}
