/*
 * Orbit intent step that puts the service panel into its loading state and leaves the order
 * button, the dialog and all other fields as they were.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

internal class TakeViewSyntax {
    suspend operator fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) =
        syntax.reduce {
            state.copy(
                serviceState = ServiceState.Loading,
            )
        }
}
