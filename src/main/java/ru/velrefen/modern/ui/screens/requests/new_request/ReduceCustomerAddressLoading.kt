/*
 * Marks only the customer address section as loading and keeps every other field of the new
 * request state unchanged, in one Orbit reduce step.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceCustomerAddressLoading() {
    reduce {
        state.copy(customerAddressFragmentState = CustomerAddressFragmentState.Loading)
    }
}
