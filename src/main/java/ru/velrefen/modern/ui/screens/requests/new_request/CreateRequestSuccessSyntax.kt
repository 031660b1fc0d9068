/*
 * Orbit intent helper that runs CreateRequestSuccessReducer, opening the success dialog for
 * requestId.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.createRequestSuccess(
    requestId: Long
) {
    reduce(CreateRequestSuccessReducer(requestId))
}
