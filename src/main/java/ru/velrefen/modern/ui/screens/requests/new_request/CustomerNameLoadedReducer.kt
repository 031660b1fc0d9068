/*
 * Swaps in a loaded customer name state built from the view model's user, leaving every other
 * field of the new request state as it was.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment.CustomerNameFragmentState

internal class CustomerNameLoadedReducer(private val viewModel: NewRequestViewModel) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    /**
     * The user is read on each call, not when the reducer is built.
     */
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(customerNameFragmentState = CustomerNameFragmentState.Loaded(viewModel.user))
}
