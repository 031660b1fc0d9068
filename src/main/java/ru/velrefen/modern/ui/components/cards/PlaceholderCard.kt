/*
 * Takes no modifier, so its size always comes from the parent: fillMaxSize stretches the shimmer
 * over whatever bounds the card gives.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.utils.shimmerEffect

/**
 * Fills the card it is put in with the shimmer, as the content of a card that is still loading.
 */
@Composable
fun PlaceholderCard() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmerEffect()
    )
}
