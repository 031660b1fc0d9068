/*
 * Picks a fixed top bar height for a bar type once, at construction.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class AppTopBarHeights(
    appTopBarType: AppTopBarType,
) {
    /**
     * Unlisted types, such as SEARCH_BAR, get 80.dp.
     */
    val appTopBarHeight: Dp = when (appTopBarType) {
        AppTopBarType.PROMINENT_BAR -> 152.dp
        AppTopBarType.ADDRESS_BAR,
        AppTopBarType.REGULAR_BAR,
        AppTopBarType.MAIN_BAR -> 60.dp

        else -> 80.dp
    }
}
