/*
 * Builds a reducer that makes the error dialog visible with the given message.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

internal fun errorDialogReducer(message: String?) =
    fun SimpleContext<NewRequestState>.() = this.state.copy(
        // the dialog title keeps its default
        errorDialogState = ErrorDialogState.Visible(message = message ?: "")
    )
