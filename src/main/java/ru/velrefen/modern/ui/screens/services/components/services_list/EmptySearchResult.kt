/*
 * Draws a centered, full-width empty-result block: a large icon, a bold headline and a secondary
 * line, all colored from the SDK palette.
 */
package ru.velrefen.modern.ui.screens.services.components.services_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun EmptySearchResult() {
  // Top arrangement keeps the content at the top of whatever height the parent gives. Only the
  // width is filled.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The icon is a fixed 104 dp square. Its padding adds 18 dp above and 26 dp below, so it takes
    // 148 dp of height.
    Icon(
      painter = painterResource(id = R.drawable.ic_upset_smile),
      contentDescription = "upsetSmile",
      modifier = Modifier
        .padding(top = 18.dp, bottom = 26.dp)
        .width(104.dp)
        .height(104.dp),
      tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgLargeIcons
    )
    // The headline copies h2 with only the weight forced to W700, so the theme's other h2
    // attributes stay unchanged.
    Text(
      modifier = Modifier.padding(bottom = 16.dp),
      text = stringResource(R.string.services_empty_message),
      color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
      style = velrefenTypography.h2.copy(fontWeight = FontWeight.W700),
      textAlign = TextAlign.Center
    )
    // The secondary line uses body1 and the secondary palette color. Its bottom padding matches
    // the headline's 16 dp.
    Text(
      modifier = Modifier.padding(bottom = 16.dp),
      text = stringResource(R.string.services_empty_extra_message),
      color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
      style = velrefenTypography.body1,
      textAlign = TextAlign.Center
    )
  }
}
