/*
 * A text-line placeholder built on CardLoading, with its height set by the caller.
 */
package ru.velrefen.modern.ui.components.loading

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun TextLineLoading(
    modifier: Modifier = Modifier,
    height: Dp,
) {
    CardLoading(modifier = modifier.height(height))
}
