/*
 * Puts the customer-name section into its error state inside reduce, so the change is applied to
 * the container's state rather than only returned.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragmentState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceCustomerNameError() = reduce {
    state.copy(
        customerNameFragmentState = CustomerNameFragmentState.Error,
    )
}
