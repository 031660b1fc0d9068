/*
 * Copies the view model's current document list into state, so the state mirrors that list.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun SimpleContext<NewRequestState>.removeDocumentReducer(model: NewRequestViewModel) = state.copy(
    documentsList = model.documentList,
)
