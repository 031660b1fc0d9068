/*
 * Stateless reducer that hides the request success dialog by setting requestSuccessDialogState to
 * Gone, keeping all other fields.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState

internal object HideSuccessDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
        requestSuccessDialogState = RequestSuccessDialogState.Gone
    )
}
