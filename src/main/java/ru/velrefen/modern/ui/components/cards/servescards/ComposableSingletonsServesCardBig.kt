/*
 * Stores one composable lambda that draws a ServesCardBig with fixed values: a name, a long
 * category string, price 1200.0, the big service icon card type, an accent background and a no-op
 * click. As in the other card lambdas, it skips when allowed and brackets the drawing with trace
 * events only while tracing is active.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

internal object ComposableSingletonsServesCardBig {
    internal val lambda1: @Composable (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1003205982, changed, -1, "ru.velrefen.modern.ui.components.cards.servescards.ComposableSingletons\$ServesCardBigKt.lambda-1.<anonymous> (ServesCardBig.kt:79)")
            }
            // servesPrice takes a Double, so the amount is written as 1200.0. The icon background
            // is read from the shared palette each time this body runs.
            ServesCardBig(
                servesNameText = "Клининг",
                servesCategoryText = "Товары и услуги для дома ыауыауыауыауыауыауыауацуыацуафацуац",
                servesPrice = 1200.0,
                imageUrl = "",
                imageCardType = ImageCardType.SERVICE_CARD_BIG_ICON,
                iconBackgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                onClick = {}
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
