/*
 * Shows a centered profile header with a photo placeholder, the user's full name and a
 * registration-date caption, spaced 8.dp apart. Every input may be null, and each null is replaced
 * where it is passed to a child, so the header still renders with no profile data.
 */
package ru.velrefen.modern.ui.screens.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.components.placeholders.UserPhoto
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun UserInfoFragment(
    userLastName: String?,
    userMiddleName: String?,
    userFirstName: String?,
    isVerified: Boolean?,
    registrationDate: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null name becomes a single space and a null verification flag becomes false, because
        // UserPhoto gets non-null values here.
        UserPhoto(
            lastName = userLastName ?: " ",
            firstName = userFirstName ?: " ",
            isVerified = isVerified ?: false
        )
        // Only non-null parts are joined, in last, first, middle order: last "L", first "F" and a
        // null middle give "L F", and all three null give an empty line.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = listOfNotNull(userLastName, userFirstName, userMiddleName).joinToString(" "),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = velrefenTypography.h2
        )
        // If the formatted date is null, the string resource gets an empty argument, so the
        // caption still shows without a date.
        val date = DatesHelper.getFormattedDate(DatesHelper.initDates(registrationDate))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.profile_registration_date,
                date ?: ""
            ),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
            textAlign = TextAlign.Center,
            style = velrefenTypography.caption
        )
    }
}

@Composable
@Preview(showSystemUi = true)
private fun UserInfoFragmentPreview() {
    // The preview wraps nothing in the theme, so it renders an empty screen.
    VelrefenTheme {

    }
}
