/*
 * Groups the two customer blocks of a new request, name then address, in a full-width column with
 * 24 dp between them. It holds no state of its own: each block draws from a state object that the
 * caller owns and passes in, so this composable only fixes their order and spacing.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragment
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragmentState

/**
 * The customer of a request: who orders it, then for which address.
 */
@Composable
fun CustomerFragment(
    modifier: Modifier = Modifier,
    customerNameFragmentState: CustomerNameFragmentState,
    customerAddressFragmentState: CustomerAddressFragmentState
) {
    // The caller's modifier comes before fillMaxWidth, so its padding or other modifiers apply
    // first and the column still takes all the width that is left.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        CustomerNameFragment(customerNameFragmentState)
        CustomerAddressFragment(customerAddressFragmentState)
    }
}
