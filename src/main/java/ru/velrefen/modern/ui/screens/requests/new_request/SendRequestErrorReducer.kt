package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * A send refused because required fields are empty: the form marks those fields.
 */
internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.sendRequestErrorBlock() =
    reduce { state.copy(dynamicFieldsFillError = true) }

/**
 * The customer name shows the view model's user, as CustomerNameLoadedReducer reduces it.
 */
internal fun SimpleContext<NewRequestState>.loadedUserReducer(model: NewRequestViewModel) =
    CustomerNameLoadedReducer(model)(this)
