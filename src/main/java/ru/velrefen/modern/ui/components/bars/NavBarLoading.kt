/*
 * Draws the nav bar's loading state as a vertically centred row: a 32dp circle, an 8dp gap, then a
 * 140 by 20dp bar with the theme's small corners.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.utils.shimmerEffect

/**
 * NavBar's placeholder: a round avatar and a line in place of the user name.
 */
@Composable
fun NavBarLoading() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before shimmerEffect in the chain, so the shimmer is drawn only inside the
        // shape. The bar below uses the same order.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .size(width = 140.dp, height = 20.dp)
                .clip(velrefenShapes.small)
                .shimmerEffect()
        )
    }
}
