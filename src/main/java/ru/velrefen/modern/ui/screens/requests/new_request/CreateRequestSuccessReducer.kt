/*
 * Reducer that opens the request success dialog for a given request id, building its texts from
 * app string resources.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState

internal class CreateRequestSuccessReducer(
    private val requestId: Long
) : (SimpleContext<NewRequestState>) ->
NewRequestState {
    /**
     * requestId is stored in the dialog state and also passed as the format argument of
     * request_created_text; both strings are resolved from App.context each time the reducer runs.
     */
    override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
        requestSuccessDialogState = RequestSuccessDialogState.Visible(
            requestId = requestId,
            text = App.context.getString(R.string.request_created_text, requestId),
            buttonText = App.context.getString(R.string.request_created_request_button)
        )
    )
}
