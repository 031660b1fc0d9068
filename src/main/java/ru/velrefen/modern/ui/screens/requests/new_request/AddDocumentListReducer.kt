/*
 * Reducer that copies the view model's documentList into the state; the list is read when reduce
 * runs, not at construction.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddDocumentListReducer(private val viewModel: NewRequestViewModel) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) =
        context.state.copy(documentsList = viewModel.documentList)
}
