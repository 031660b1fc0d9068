/*
 * Stateless reducer that hides the review dialog by setting reviewDialogState to Gone, leaving the
 * rest unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.ReviewDialogState

internal object HideReviewDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>) =
        context.state.copy(reviewDialogState = ReviewDialogState.Gone)
}
