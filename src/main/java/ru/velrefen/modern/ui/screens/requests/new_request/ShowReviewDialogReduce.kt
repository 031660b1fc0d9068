/*
 * Makes the review dialog visible from inside an intent by reducing with the shared
 * reviewDialogReducer.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.showReviewDialogReduce() =
    reduce(reviewDialogReducer)
