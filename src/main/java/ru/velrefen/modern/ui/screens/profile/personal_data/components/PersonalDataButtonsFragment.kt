/*
 * Shows the profile's name, phone and e-mail as cards, or a spinner while the data loads. In the
 * Loaded case, every card gets a label from string resources, a display value and the shared
 * isEditEnabled flag. A tap sends the raw state values, not the displayed text, to the matching
 * callback. PersonalDataButton draws a single card and is the only place where the click is wired.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The user's name, phone and e-mail as three buttons; each hands its current values to its
 * callback.
 */
@Composable
fun PersonalDataButtonsFragment(
    state: PersonalDataButtonsFragmentState,
    onTextFieldClicked: (String?, String?, String?) -> Unit,
    onPhoneClicked: (String?) -> Unit,
    onEmailClicked: (String?) -> Unit,
) {
    // Loading shows only the spinner and no cards, so no callback can fire until the caller passes
    // Loaded.
    when (state) {
        PersonalDataButtonsFragmentState.Loading -> CircularProgressIndicator()
        is PersonalDataButtonsFragmentState.Loaded -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Parts are joined in the order last, first, middle, and null parts are dropped first.
            // For example, lastName "L", firstName "F" and middleName null give "L F". All three
            // null give an empty string.
            val fullName = listOfNotNull(state.lastName, state.firstName, state.middleName).joinToString(" ")
            PersonalDataButton(stringResource(R.string.profile_user_full_name_label), fullName, state.isEditEnabled) {
                // The callback takes first, last, middle, which differs from the display order
                // above. It receives the nullable parts, not the joined text.
                onTextFieldClicked(state.firstName, state.lastName, state.middleName)
            }
            PersonalDataButton(stringResource(R.string.text_hint_phone_number), state.phone, state.isEditEnabled) {
                onPhoneClicked(state.phone)
            }
            // A null email is shown as empty text, but the callback still receives the null.
            PersonalDataButton(stringResource(R.string.profile_email), state.email.orEmpty(), state.isEditEnabled) {
                onEmailClicked(state.email)
            }
        }
    }
}

/**
 * One full-width flat card with a caption-styled label above the value, coloured from
 * VelrefenSdkConfigManager.ColorPalette.
 */
@Composable
private fun PersonalDataButton(label: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false, the card still shows its text but clickable ignores taps, so onClick
    // never runs.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = label,
                style = velrefenTypography.caption,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
            )
            Text(
                text = value,
                style = velrefenTypography.body1,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            )
        }
    }
}
