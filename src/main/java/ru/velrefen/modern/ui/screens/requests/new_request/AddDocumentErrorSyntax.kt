/*
 * Orbit intent helper that runs AddDocumentErrorReducer, so errorText becomes the visible error
 * dialog message.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.addDocumentError(errorText: String) {
    reduce(AddDocumentErrorReducer(errorText))
}
