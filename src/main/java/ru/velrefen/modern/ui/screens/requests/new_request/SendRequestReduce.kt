/*
 * Replaces the screen state with whatever sendRequestReducer returns, applied through Orbit's
 * reduce from inside an intent.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.sendRequestReduce() = reduce { sendRequestReducer() }
