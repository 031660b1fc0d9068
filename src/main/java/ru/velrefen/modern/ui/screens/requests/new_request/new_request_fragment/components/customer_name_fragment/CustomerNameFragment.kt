/*
 * Draws the customer block of a new-request form in Jetpack Compose, chosen by a state value. The
 * public composable sends Loading and Error to a two-line skeleton and Loaded to a bold label
 * above the user's name and phone. The private preview renders only the skeleton, wrapped in the
 * app theme.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * UI tests find the bold customer label by this tag.
 */
const val CUSTOMER_LABEL_TEXT_TAG = "customerLabelTestTag"

@Composable
fun CustomerNameFragment(state: CustomerNameFragmentState) {
    // Any state other than these three matches the else branch and draws nothing.
    when (state) {
        CustomerNameFragmentState.Loading -> CustomerNameFragmentLoading()
        is CustomerNameFragmentState.Loaded -> CustomerNameFragmentLoaded(state.user)
        // The error state shows the same placeholder as loading
        CustomerNameFragmentState.Error -> CustomerNameFragmentLoading()
        else -> Unit
    }
}

@Composable
private fun CustomerNameFragmentLoaded(user: User?) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testTag(CUSTOMER_LABEL_TEXT_TAG),
            text = stringResource(id = R.string.request_customer),
            style = velrefenTypography.body1, fontWeight = FontWeight.Bold,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Last name comes before first name, joined by one space.
        val fullName = "${user?.lastName} ${user?.firstName}"
        // A null user or phone turns into an empty string after the elvis, so the line then ends
        // in a comma and a space.
        Text(
            text = "$fullName, ${user?.phone ?: ""}",
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
        )
    }
}

@Composable
private fun CustomerNameFragmentLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder height reuses the number in body1's line height as dp, so a 24.sp line
        // height gives 24.dp bars. The fixed 120dp width stands in for the short label.
        TextLineLoading(
            modifier = Modifier.width(120.dp),
            height = velrefenTypography.body1.lineHeight.value.dp,
        )
        // Same 8dp gap as the loaded layout, so both states line up vertically.
        Spacer(modifier = Modifier.height(8.dp))
        // No width modifier here, so this bar keeps TextLineLoading's own default width.
        TextLineLoading(height = velrefenTypography.body1.lineHeight.value.dp)
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomerNameFragmentLoadingPreview() {
    VelrefenTheme {
        Surface(color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary) {
            CustomerNameFragmentLoading()
        }
    }
}
