/*
 * Holds one reducer value, shared by every caller, that sets the review dialog to Visible and
 * keeps the rest of the state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.dialogs.ReviewDialogState

internal val reviewDialogReducer =
    fun SimpleContext<NewRequestState>.() = this.state.copy(
        reviewDialogState = ReviewDialogState.Visible
    )
