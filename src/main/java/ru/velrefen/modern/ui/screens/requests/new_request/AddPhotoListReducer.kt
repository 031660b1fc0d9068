/*
 * Reducer that copies the view model's photoList into the state at the moment reduce invokes it.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddPhotoListReducer(private val viewModel: NewRequestViewModel) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) =
        context.state.copy(photoList = viewModel.photoList)
}
