package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Holds the shared preview lambda for ServesCardBig.
 */
internal object ComposableSingletonsServesCardBig {
    internal val lambda1 = composableLambdaInstance(
        key = -1003205982,
        tracked = false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1003205982, changed, -1, "ru.velrefen.modern.ui.components.cards.servescards.ComposableSingletons\$ServesCardBigKt.lambda-1.<anonymous> (ServesCardBig.kt:79)")
            }
            // Exercises the loading state with a long description and a price of 1200.0, so the
            // text overflow layout is visible.
            ServesCardBig_3csKH6Y(
                title = "Клининг",
                description = "Товары и услуги для дома ыауыауыауыауыауыауыауацуыацуафацуац",
                isLoading = true,
                price = 1200.0,
                specId = "",
                imageType = ImageCardType.SERVICE_CARD_BIG_ICON,
                background = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                onClick = {},
                composer = composer,
                changed = 12807606,
                changed1 = 0
            )
            // Ends the trace section opened before the card call; runs only while tracing is
            // active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
