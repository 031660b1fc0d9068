/*
 * Copies the view model's current photo list into state, so the state mirrors that list.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun SimpleContext<NewRequestState>.removePhotoReducer(model: NewRequestViewModel) = state.copy(
    photoList = model.photoList,
)
