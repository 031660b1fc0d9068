/*
 * Returns a state copy in which the receiver section is always visible and holds the toggle's new
 * value; other fields are unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState

internal fun SimpleContext<NewRequestState>.receiverToggleReducer(newValue: Boolean) = state.copy(
    receiverFragmentState = ReceiverFragmentState.Visible(newValue)
)
