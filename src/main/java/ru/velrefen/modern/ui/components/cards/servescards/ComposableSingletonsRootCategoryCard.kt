/*
 * Keeps three composable lambdas as fields of one object. The first draws a full-size Box with the
 * shimmer modifier, the second a selected RootCategoryCard with sample text and a no-op click, and
 * the third RootCategoryCardLoading. Each runs the same steps in order: test whether the group may
 * be skipped, open a trace section only while tracing is active, draw, then close the section
 * under the same check.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import ru.velrefen.utils.shimmerEffect

internal object ComposableSingletonsRootCategoryCard {
    internal val lambda1: @Composable (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The integer key and name string identify this lambda in the trace. Both the start
            // and end calls test isTraceInProgress, so no end is issued without tracing.
            if (isTraceInProgress()) {
                traceEventStart(1106313611, changed, -1, "ru.velrefen.modern.ui.components.cards.servescards.ComposableSingletons\$RootCategoryCardKt.lambda-1.<anonymous> (RootCategoryCard.kt:108)")
            }
            Box(
                modifier = Modifier.fillMaxSize().shimmerEffect()
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Uses the same skip and trace steps as lambda1 but has its own trace key.
     */
    internal val lambda2: @Composable (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(466215992, changed, -1, "ru.velrefen.modern.ui.components.cards.servescards.ComposableSingletons\$RootCategoryCardKt.lambda-2.<anonymous> (RootCategoryCard.kt:120)")
            }
            RootCategoryCard(
                id = 1L,
                text = "Preview text",
                iconUrl = "",
                isSelected = true,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Also keeps that skip-then-trace order, here around a loading card that takes no arguments.
     */
    internal val lambda3: @Composable (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(269401360, changed, -1, "ru.velrefen.modern.ui.components.cards.servescards.ComposableSingletons\$RootCategoryCardKt.lambda-3.<anonymous> (RootCategoryCard.kt:134)")
            }
            RootCategoryCardLoading()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
