/*
 * Returns a state copy with isCreation set to true and nothing else changed.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun SimpleContext<NewRequestState>.sendRequestReducer() = state.copy(
    isCreation = true
)
