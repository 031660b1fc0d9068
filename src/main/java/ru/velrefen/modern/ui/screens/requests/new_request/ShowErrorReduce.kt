/*
 * Shows the error dialog from inside an intent by reducing with errorDialogReducer, so a null
 * message becomes empty text.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.showErrorReduce(message: String?) =
    reduce(errorDialogReducer(message))
