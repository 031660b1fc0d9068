/*
 * Runs the plain loadedUserReducer inside reduce, so it can be called as a suspending intent step.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceLoadedUser(model: NewRequestViewModel) = reduce {
    loadedUserReducer(model)
}
