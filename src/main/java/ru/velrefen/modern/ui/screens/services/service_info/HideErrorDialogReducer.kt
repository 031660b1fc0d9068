/*
 * Orbit reducer that hides the error dialog by copying the screen state with only errorDialogState
 * set to Gone.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceHideErrorDialog() = reduce {
    state.copy(errorDialogState = ErrorDialogState.Gone)
}
