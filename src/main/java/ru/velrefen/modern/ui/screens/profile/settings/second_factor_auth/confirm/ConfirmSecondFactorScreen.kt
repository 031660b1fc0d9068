/*
 * Renders the screen where the user types a second-factor confirmation code for a phone, email or
 * TOTP factor. The view model's state flow drives the error text, the resend countdown and the
 * dialogs, and user actions call back into that view model. When the screen opens it calls
 * init(factor) and focuses the code field. Once the input reaches the factor's code length, the
 * screen submits it with a callback that pops this screen off the navigation stack.
 * TimerToNextCode counts down locally, then calls stopTimer, and enables the resend link only
 * while no countdown runs.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import kotlinx.coroutines.delay

import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConfirmSecondFactorScreen(
    viewModel: ConfirmSecondFactorViewModel,
    activity: FragmentActivity,
    factor: SecondFactorAuthType,
    onBackPressedListener: () -> Unit,
    navController: NavHostController,
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state by viewModel.container.stateFlow.collectAsState()
    val (requestFocus, secondFocusRequester) = remember { FocusRequester.createRefs() }
    val focusManager = LocalFocusManager.current
    // PHONE and EMAIL codes are 4 digits and every other factor uses 6. This length both triggers
    // submission and caps what the field keeps.
    val codeLength = when (factor) {
        SecondFactorAuthType.PHONE, SecondFactorAuthType.EMAIL -> 4
        else -> 6
    }

    // Keyed on the view model, so init runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.init(factor) }

    // A constant key runs this once after the first composition, so the code field receives focus
    // as soon as the screen appears.
    LaunchedEffect(true) { requestFocus.requestFocus() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = when (factor) {
                    SecondFactorAuthType.PHONE -> stringResource(R.string.confirm_factor_phone_number_title)
                    SecondFactorAuthType.EMAIL -> stringResource(R.string.confirm_factor_email_title)
                    else -> stringResource(R.string.confirm_factor_otp_title)
                },
                startIconDrawable = R.drawable.ic_back,
                type = AppTopBarType.REGULAR_BAR,
                onStartIconClick = onBackPressedListener
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The typed code lives only in this remembered local state, not in the view model, so
            // it persists across recompositions while the Column stays in composition.
            var code by remember { mutableStateOf("") }
            val keyboardManager = LocalSoftwareKeyboardController.current
            // TOTP gets no explanatory message. Any other factor that is not PHONE or EMAIL would
            // show an empty Text here.
            if (factor != SecondFactorAuthType.TOTP) {
                val messageText = when (factor) {
                    SecondFactorAuthType.PHONE -> stringResource(R.string.enter_second_factor_code_phone_label)
                    SecondFactorAuthType.EMAIL -> stringResource(R.string.enter_second_factor_code_email_label)
                    else -> ""
                }
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    text = messageText,
                    textAlign = TextAlign.Center,
                    style = velrefenTypography.body1
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.enter_second_factor_code_hint),
                style = velrefenTypography.h2
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each edit stores the input, submits it once it is long enough, trims it and resets
            // the error. For example, with PHONE (length 4), typing "123" only resets the error,
            // while "1234" hides the keyboard, clears focus and calls checkConfirmCode("1234").
            LabelTextField(
                modifier = Modifier
                    .focusable()
                    .focusRequester(requestFocus),
                text = code,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(),
                placeholderText = if (factor == SecondFactorAuthType.EMAIL || factor == SecondFactorAuthType.TOTP)
                    stringResource(R.string.text_hint_code) else "",
                isError = state.errorText.isNotEmpty(),
                errorText = state.errorText,
                onValueChange = {
                    code = it
                    if (it.length >= codeLength) {
                        // The keyboard is hidden and focus cleared before the code is handed to
                        // the view model.
                        keyboardManager?.hide()
                        focusManager.clearFocus()
                        // The lambda given here pops this screen off the navigation back stack
                        // when checkConfirmCode invokes it.
                        viewModel.checkConfirmCode(code = it) {
                            navController.popBackStack()
                        }
                    }
                    if (it.length > codeLength) code = it.substring(0, codeLength)
                    viewModel.resetError()
                }
            )
            TimerToNextCode(state = state, viewModel = viewModel)
            Spacer(modifier = Modifier.height(32.dp))
            // The view model's onCantReceiveCodeDialog is called on tap. CantReceiveCodeDialog
            // below renders only while state.cantReceiveCodeDialog is true.
            Text(
                text = stringResource(R.string.cant_receive_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { viewModel.onCantReceiveCodeDialog() }
                    ),
                color = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
                textAlign = TextAlign.Center,
                style = velrefenTypography.body2
            )
        }
        // The dialogs are drawn after the Column inside the Scaffold content, so they render above
        // the form.
        CantReceiveCodeDialog(state, activity, viewModel = viewModel)
        ShowCheckEmailAlert(state, viewModel)
        ErrorDialog(errorDialogState = state.errorDialogState, onConfirm = { viewModel.hideErrorDialog() })
    }
}

/**
 * Shows a countdown until a new code may be requested, plus the resend link. The link is disabled
 * while the countdown runs and hidden entirely when the state is Gone.
 */
@Composable
private fun TimerToNextCode(
    state: ConfirmSecondFactorState,
    viewModel: ConfirmSecondFactorViewModel,
) {
    // A plain local recomputed on every composition. It ends up true only when the state is
    // Visible and the local countdown is still above zero.
    var timerStarted = false
    if (state.timerForNextCodeState is TimerForNextCodeState.Visible) {
        timerStarted = true

        // The starting seconds are read once when this block enters composition, and null becomes
        // 0. Later changes to secondsToNextCode are not picked up while the state stays Visible.
        var timer by remember {
            mutableStateOf(
                (state.timerForNextCodeState as TimerForNextCodeState.Visible).secondsToNextCode?.toLong()
                    ?: 0L
            )
        }

        // Keying on timer restarts the effect after every decrement, giving one tick per second.
        // For example, 3 becomes 2, then 1, then 0, where the effect does nothing further.
        LaunchedEffect(timer) {
            if (timer > 0) {
                delay(1000)
                timer--
            }
        }
        if (timer > 0) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                text = stringResource(R.string.timer_to_next_code, timer),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                textAlign = TextAlign.Center,
                style = velrefenTypography.body2
            )
        } else {
            // At zero the countdown text disappears, and the resend link is enabled in this same
            // composition pass.
            timerStarted = false
            // Called from composition whenever the Visible state is rendered with a countdown of
            // zero.
            viewModel.stopTimer()
        }
    }
    // The resend link is shown for every timer state except Gone, including while a countdown is
    // visible.
    if (state.timerForNextCodeState !is TimerForNextCodeState.Gone) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.request_confirm_code_again),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (timerStarted.not()) {
                            // Only reached when no countdown is running; the link's colour
                            // reflects the same check.
                            viewModel.sendConfirmationCode()
                        }
                    }
                ),
            color = if (timerStarted.not()) VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive
            else VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = velrefenTypography.body2
        )
    }
}

/**
 * Shows the check-email dialog only when the state is Visible with a non-null destination, and
 * inserts that destination into the message text.
 */
@Composable
private fun ShowCheckEmailAlert(
    state: ConfirmSecondFactorState,
    viewModel: ConfirmSecondFactorViewModel,
) {
    if (state.showCheckEmailAlertState is ShowCheckEmailAlertState.Visible &&
        (state.showCheckEmailAlertState as ShowCheckEmailAlertState.Visible).destination != null
    ) {
        YesNoDialog(
            mainHeader = stringResource(R.string.check_email_title),
            mainText = stringResource(
                R.string.check_email_text,
                (state.showCheckEmailAlertState as ShowCheckEmailAlertState.Visible).destination.orEmpty()
            ),
            yesButtonText = stringResource(R.string.ok),
            onYesButtonClickListener = { viewModel.hideCheckEmailAlert() }
        )
    }
}

/**
 * Shows an informational dialog while state.cantReceiveCodeDialog is true. Its OK button asks the
 * view model to hide it.
 */
@Composable
private fun CantReceiveCodeDialog(
    state: ConfirmSecondFactorState,
    activity: FragmentActivity,
    viewModel: ConfirmSecondFactorViewModel,
) {
    if (state.cantReceiveCodeDialog) {
        YesNoDialog(
            mainHeader = stringResource(R.string.cant_login_title),
            mainText = stringResource(R.string.cant_login_text),
            yesButtonText = stringResource(R.string.ok),
            onYesButtonClickListener = { viewModel.hideCantReceiveCodeDialog() }
        )
    }
}
