/*
 * Orbit reducer that shows the error dialog for an invalid requested quantity, with a message
 * built from the service's allowed product count range.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.reduceRequestQuantityError(service: Service) = reduce {
    state.copy(
        errorDialogState = ErrorDialogState.Visible(
            message = App.context.getString(
                R.string.request_quantity_error,
                service.productMinCount,
                service.productMaxCount
            )
        )
    )
}
