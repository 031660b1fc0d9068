/*
 * Holds a composable lambda in an object field that draws a selected RootCategoryAllServicesCard
 * with id 0 and a no-op click. It skips the body when the composer allows and wraps the drawing in
 * trace events while tracing runs.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsRootCategoryAllServicesCard {
    internal val lambda1: @Composable (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(847699458, changed, -1, "ru.velrefen.modern.ui.components.cards.servescards.ComposableSingletons\$RootCategoryAllServicesCardKt.lambda-1.<anonymous> (RootCategoryAllServicesCard.kt:110)")
            }
            RootCategoryAllServicesCard(
                id = 0L,
                isSelected = true,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
