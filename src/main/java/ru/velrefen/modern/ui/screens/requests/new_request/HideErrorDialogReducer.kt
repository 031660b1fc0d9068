/*
 * Stateless reducer that hides the error dialog by setting errorDialogState to Gone and keeping
 * every other field.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

internal object HideErrorDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) =
        context.state.copy(errorDialogState = ErrorDialogState.Gone)
}
