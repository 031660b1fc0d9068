/*
 * Shows a one-line loading placeholder sized from the h2 text style, plus a themed preview of it.
 */
package ru.velrefen.modern.ui.screens.services.category.category_fragment.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography

@Composable
fun CategoryNameLoading(modifier: Modifier = Modifier) {
  // The h2 line height's raw sp number is reused as dp, so a 32sp line height gives 32dp and font
  // scaling is ignored.
  TextLineLoading(modifier, velrefenTypography.h2.lineHeight.value.dp)
}

@Composable
private fun CategoryNameLoadingPreview() {
  VelrefenTheme {
    CategoryNameLoading()
  }
}
