package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Documents are kept in the same attachment list as photos
internal fun SimpleContext<NewRequestState>.removeDocumentReducer(model: NewRequestViewModel) = state.copy(
    photoList = model.photoList,
)
