/*
 * Puts only the customer name section into its loading state in one reduce step, leaving the rest
 * of the new request state as it is.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragmentState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceUserLoading() {
    reduce {
        state.copy(customerNameFragmentState = CustomerNameFragmentState.Loading)
    }
}
