/*
 * Decides from the contact person flag of the given properties whether the receiver section is
 * shown, changing only that field in one reduce step.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Properties
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceProperties(
    properties: Properties
) {
    reduce {
        // The receiver block is shown only when a contact person is enabled
        state.copy(
            receiverFragmentState = if (properties.isContactPersonActive) {
                // Each call builds a fresh Visible(false), so any earlier receiver section value
                // is replaced, not kept.
                ReceiverFragmentState.Visible(false)
            } else {
                ReceiverFragmentState.Gone
            }
        )
    }
}
