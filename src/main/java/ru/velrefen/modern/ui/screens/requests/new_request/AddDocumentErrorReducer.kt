/*
 * Reducer that makes the error dialog visible with the text given at construction.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

internal class AddDocumentErrorReducer(private val errorText: String) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState {
        // Only errorDialogState changes in the copy, so any message already shown is replaced and
        // all other fields stay as they were.
        return context.state.copy(errorDialogState = ErrorDialogState.Visible(message = errorText))
    }
}
