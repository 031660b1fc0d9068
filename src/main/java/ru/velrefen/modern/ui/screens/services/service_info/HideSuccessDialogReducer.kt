/*
 * Orbit reducer that closes the request-success dialog by copying the screen state with
 * requestSuccessDialogState set to Gone, keeping every other field.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceHideSuccessDialog() = reduce {
    state.copy(requestSuccessDialogState = RequestSuccessDialogState.Gone)
}
