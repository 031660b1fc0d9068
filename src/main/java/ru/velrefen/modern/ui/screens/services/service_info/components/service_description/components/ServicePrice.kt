/*
 * Turns a float price into a formatted label and shows it in a 32dp-high row. When a product name
 * is given, the label gets a "/productName" suffix. An optional description line sits 8dp below
 * the label. The caller's modifier goes to each Text rather than the Column, so it affects the
 * price and the description separately.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ServicePrice(
    modifier: Modifier = Modifier,
    price: Float,
    productName: String,
    priceDescription: String
) {
    // The price is widened to Double and formatted by StringsHelper with the pattern "0.##". It is
    // a var so the unit suffix below can be appended.
    var formattedPrice = StringsHelper.getFormattedPrice(price.toDouble(), "0.##", true)
    // TextUtils.isEmpty is true for null or "", so an empty product name leaves the price without
    // a suffix. For example, productName "hour" adds "/hour" to the formatted price.
    if (!TextUtils.isEmpty(productName)) {
        formattedPrice += "/$productName"
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The row stays 32dp high however tall the price text is, so the price's vertical space
        // does not change with its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = formattedPrice,
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 2.dp),
                color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Start,
                style = velrefenTypography.h3
            )
        }
        // When the description is empty, the Text is left out entirely, so the Column adds no 8dp
        // gap below the price.
        if (priceDescription.isNotEmpty()) {
            Text(
                text = priceDescription,
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Start
            )
        }
    }
}
