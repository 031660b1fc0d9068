/*
 * Starts an animated scroll in the given scope and returns at once, so non-suspending code can
 * scroll a lazy list.
 */
package ru.velrefen.utils

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToPosition(coroutineScope: CoroutineScope, listState: LazyListState, index: Int) {
    coroutineScope.launch {
        listState.animateScrollToItem(index)
    }
}
