/*
 * Shows a full-width banner on an alert-tinted background that warns the user about a debt and
 * offers a pay button. A row at the top holds an alert icon and the debtor message, and the button
 * sits below it. The component keeps no state: a tap on the button only calls the caller's
 * onPayClicked. Background, text and button colors are read from
 * VelrefenSdkConfigManager.ColorPalette when the component is composed.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.debt_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * This is the icon's edge in dp. Size is applied after padding, so the icon takes 18 + 26 + 10 =
 * 54 dp of the row's width before the message text starts.
 */
private const val IMAGE_SIZE = 26

@Composable
fun DebtInfoFragment(
    onPayClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VelrefenSdkConfigManager.ColorPalette.statusTintAlert),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // align(Alignment.Top) overrides the row's CenterVertically, so the icon stays at the
            // top when the message wraps onto more lines. Its 18 dp top padding against the text's
            // 20 dp puts the text 2 dp lower.
            Image(
                modifier = Modifier
                    .padding(start = 18.dp, top = 18.dp, end = 10.dp, bottom = 0.dp)
                    .size(IMAGE_SIZE.dp)
                    .align(Alignment.Top),
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "alert"
            )
            Text(
                text = stringResource(id = R.string.message_service_for_debtor),
                modifier = Modifier.padding(top = 20.dp),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The button fills the column's width minus 16 dp on each side. It passes onPayClicked
        // through unchanged.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            onClick = onPayClicked,
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(5.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive
            )
        ) {
            Text(
                text = stringResource(id = R.string.pay),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Preview
@Composable
private fun DebtInfoSuccessPreview() {
    VelrefenTheme {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The preview passes a no-op callback, so tapping the button here does nothing.
            DebtInfoFragment(onPayClicked = {})
        }
    }
}
