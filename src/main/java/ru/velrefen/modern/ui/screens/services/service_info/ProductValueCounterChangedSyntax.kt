/*
 * Orbit intent step that applies ProductValueCounterChangedReducer to the current screen state,
 * building it from the held service, view model and error flag.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service

internal class ProductValueCounterChangedSyntax(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
    private val isError: Boolean,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) = syntax.reduce(
        ProductValueCounterChangedReducer(service, viewModel, isError)
    )
}
