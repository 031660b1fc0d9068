/*
 * Renders the screen for changing the user's phone number: a title, an SMS hint, one phone input
 * field and a floating "send SMS" button. State and one-off side effects come from the Orbit
 * container of PhoneNumberScreenViewModel. User edits go to the view model through
 * changePhoneNumber and resetError, and the button calls getConfirmationCode. The view model
 * answers with a side effect that handleSideEffect turns into opening the confirmation-code
 * activity.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity
import ru.velrefen.helpers.PhoneNumberHelper
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.cards.InfoMessage
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The phoneNumber argument seeds both the view model (via init) and the text field's local state.
 */
@Composable
fun PhoneNumberScreen(
    activity: FragmentActivity,
    viewModel: PhoneNumberScreenViewModel,
    phoneNumber: String,
    onBackPressed: () -> Unit,
) {
    // Recomposes whenever the container emits a new state; errorText and buttonState are read from
    // it below.
    val state by viewModel.container.stateFlow.collectAsState()

    // Side effects are one-shot events, so navigation is driven from here rather than from state,
    // which would re-trigger on recomposition.
    viewModel.collectSideEffect {
        handleSideEffect(activity, it)
    }

    // Keyed on the view model, so init runs once per view-model instance; isRestored lets the view
    // model tell a fresh start from a restored one.
    LaunchedEffect(key1 = viewModel) {
        viewModel.init(phoneNumber = phoneNumber, isRestored = state.isRestored)
    }

    // Remembered so both requesters survive recomposition; the first is attached to the phone
    // field, the second to the button.
    val (phoneNumberFocusRequester, buttonFocusRequester) = remember {
        FocusRequester.createRefs()
    }

    val focusManager = LocalFocusManager.current

    // A constant key makes this run only on the first composition, focusing the phone field when
    // the screen opens.
    LaunchedEffect(key1 = true) {
        phoneNumberFocusRequester.requestFocus()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = stringResource(id = R.string.profile_user_change_phone_number_label),
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressed
            )
        },
        floatingActionButton = {
            ButtonPrimary(
                state = state.buttonState,
                text = stringResource(id = R.string.send_sms),
                onClick = {
                    viewModel.getConfirmationCode()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .focusRequester(buttonFocusRequester)
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Holds the text actually shown in the field, which can differ from what the view
            // model received because formatting is applied only here.
            var mPhoneNumber by remember { mutableStateOf(phoneNumber) }

            // May be null when no software keyboard controller is available, hence the safe call
            // below.
            val controller = LocalSoftwareKeyboardController.current

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.profile_user_change_phone_number_label),
                style = velrefenTypography.h2,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            InfoMessage(
                text = stringResource(id = R.string.edit_phone_tip_sms)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The error state is derived from errorText alone: any non-empty text marks the field
            // as erroneous.
            LabelTextField(
                text = mPhoneNumber,
                labelText = stringResource(id = R.string.text_hint_phone_number),
                errorText = state.errorText,
                isError = state.errorText.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                keyboardActions = KeyboardActions(),
                onValueChange = { value ->
                    val phone = value.filter { it.isDigit() }
                    if (phone.length < 12) {
                        // Input with 12 or more digits is dropped entirely, so the field keeps its
                        // previous text. For example, "+7 912 345 67 89" has 11 digits
                        // (79123456789) and is accepted, while one more digit is rejected. The
                        // view model always gets the raw typed value, not the formatted one.
                        viewModel.changePhoneNumber(value)
                        // A complete 11-digit number: close the keyboard and format the input
                        if (phone.length == 11) {
                            controller?.hide()
                            focusManager.clearFocus()
                            // Only the displayed text is reformatted with the "ru" region; the
                            // view model keeps the unformatted value passed above.
                            mPhoneNumber = PhoneNumberHelper.parse(value, "ru")
                        } else {
                            // Shorter numbers are shown exactly as typed.
                            mPhoneNumber = value
                        }
                    }
                    viewModel.resetError()
                },
                modifier = Modifier
                    .focusable(true)
                    .focusRequester(phoneNumberFocusRequester)
            )
        }
    }
}

/**
 * Translates each side effect into a navigation action on the hosting activity.
 */
private fun handleSideEffect(activity: FragmentActivity, sideEffect: PhoneNumberScreenSideEffect) =
    when (sideEffect) {
        is PhoneNumberScreenSideEffect.OpenCodeConfirmationScreenSideEffect ->
            openCodeConfirmationScreen(activity, sideEffect.registrationData)
    }

/**
 * Hands the RegistrationData carried by the side effect to the confirmation-code activity.
 */
private fun openCodeConfirmationScreen(activity: FragmentActivity, data: RegistrationData) =
    ConfirmCodeForUpdatePhoneActivity.open(activity, data)
