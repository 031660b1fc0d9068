package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * The order button of a request form, once its service is known.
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
        OrderButtonRegular(modifier = modifier, state = orderButtonState, onClick = onClick)
    }
}
