/*
 * Shows a service's name as start-aligned text in a full-width box that is at least 56dp tall,
 * centering shorter text vertically. The caller's modifier applies only to the outer box. The text
 * is tagged with SERVICE_NAME_TEST_TAG so UI tests can find it.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ServiceName(modifier: Modifier = Modifier, serviceName: String) {

    // The 56dp minimum lets a one-line name sit in a fixed-height row, while a longer name can
    // make the box taller.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 12dp vertical padding adds 24dp to the text's own height. The 1dp minimum width
        // keeps the node from measuring zero wide when the name is empty.
        Text(
            text = serviceName,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minWidth = 1.dp)
                .padding(vertical = 12.dp)
                .testTag(SERVICE_NAME_TEST_TAG),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start,
            style = velrefenTypography.h2
        )
    }
}


/**
 * testTag reads this constant, so tests that look up the name node must use the same string.
 */
const val SERVICE_NAME_TEST_TAG = "serviceNameTestTag"
