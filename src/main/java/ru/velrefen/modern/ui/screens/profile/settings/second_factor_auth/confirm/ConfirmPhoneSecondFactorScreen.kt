/*
 * Shows the screen for entering a four-digit code sent to the phone as a second sign-in factor,
 * and for requesting the code again. All screen data comes from the view model's state flow, while
 * the four digits are kept as local Compose state. Each digit edit may submit the code, and then
 * clears any error. The resend countdown, the error text and the three dialogs are all drawn from
 * the same state snapshot. The view model is initialised once per instance; the timer composable
 * calls stopTimer when its countdown reaches zero; the dialog buttons call the matching hide
 * methods.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.textfields.PinCodeTextField
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ConfirmPhoneSecondFactorScreen(
    viewModel: ConfirmPhoneSecondFactorViewModel,
    activity: FragmentActivity,
    onBackPressedListener: () -> Unit,
    navController: NavHostController,
) {

    // Every emission of the state flow recomposes the screen, so the error text, the timer and all
    // dialogs always reflect the latest state.
    val state by viewModel.container.stateFlow.collectAsState()

    // Only the first of the created refs is used, as the requester for the pin field; remember
    // keeps the same requester across recompositions so requestFocus reaches the attached node.
    val (phoneNumberFocusRequester, refs) = remember { FocusRequester.createRefs() }
    val focusManager = LocalFocusManager.current

    // Keyed on the view model, so init runs once when the screen first composes and again only if
    // a different view model instance is passed in.
    LaunchedEffect(viewModel) { viewModel.init() }
    // The constant key makes this run once on entering composition, giving the pin field focus
    // without a tap.
    LaunchedEffect(true) { phoneNumberFocusRequester.requestFocus() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = stringResource(R.string.confirm_factor_phone_number_title),
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each box holds its own string; remember keeps the values across recompositions but
            // not across a configuration change, because this is not rememberSaveable.
            var firstDigit by remember { mutableStateOf("") }
            var secondDigit by remember { mutableStateOf("") }
            var thirdDigit by remember { mutableStateOf("") }
            var fourthDigit by remember { mutableStateOf("") }
            val keyBoardController = LocalSoftwareKeyboardController.current


            // Submits only when all four boxes are non-blank, and is called after every edit, so
            // whichever box is filled last triggers it. For example, with "1", "2", "3" and an
            // empty fourth box nothing happens; typing "4" into the fourth box sends "1234".
            val sendCodeIfNeed = {
                if (firstDigit.isNotBlank() && secondDigit.isNotBlank() && thirdDigit.isNotBlank() && fourthDigit.isNotBlank()) {
                    // The keyboard is hidden and focus is cleared before the check starts; on
                    // success the popBackStack callback returns to the previous destination.
                    keyBoardController?.hide()
                    focusManager.clearFocus()
                    viewModel.checkConfirmCode(
                        firstDigit + secondDigit + thirdDigit + fourthDigit,
                        onSuccessCode = { navController.popBackStack() })
                }
            }

            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                text = stringResource(R.string.enter_second_factor_code_phone_label),
                textAlign = TextAlign.Center,
                style = velrefenTypography.body1
            )

            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(), Alignment.Center
            ) {
                // The error state is on whenever errorText is non-empty. If the text equals the
                // server's wrong-code string resource, it is swapped for the local code error
                // text; any other text is shown as it is. Each change callback stores the digit,
                // may submit, and then calls resetError, so the request goes out before the error
                // is cleared.
                PinCodeTextField(
                    modifier = Modifier
                        .focusable()
                        .focusRequester(phoneNumberFocusRequester),
                    isError = state.errorText.isNotEmpty(),
                    errorText = if (state.errorText == stringResource(R.string.wrong_code_error_text_from_back))
                        stringResource(R.string.code_error_text)
                    else state.errorText,
                    firstValue = firstDigit,
                    secondValue = secondDigit,
                    thirdValue = thirdDigit,
                    fourthValue = fourthDigit,
                    onFirstValueChange = {
                        firstDigit = it
                        sendCodeIfNeed()
                        viewModel.resetError()
                    },
                    onSecondValueChange = {
                        secondDigit = it
                        sendCodeIfNeed()
                        viewModel.resetError()
                    },
                    onThirdValueChange = {
                        thirdDigit = it
                        sendCodeIfNeed()
                        viewModel.resetError()
                    },
                    onFourthValueChange = {
                        fourthDigit = it
                        sendCodeIfNeed()
                        viewModel.resetError()
                    }
                )
            }

            // Draws the countdown and the resend link, both driven by timerForNextCodeState.
            TimerToNextCode(state, viewModel)

            Spacer(modifier = Modifier.height(32.dp))

            // With indication set to null, the tap gives no ripple or highlight.
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            viewModel.onCantReceiveCodeDialog()
                        }),
                text = stringResource(R.string.cant_receive_code),
                color = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
                textAlign = TextAlign.Center,
                style = velrefenTypography.body2
            )

            // Shown only while the state's cantReceiveCodeDialog flag is true.
            CantReceiveCodeDialog(state, activity, viewModel)

            // Shown only while the state's check-email alert is Visible with a destination.
            ShowCheckEmailAlert(state, viewModel)

            // Dismissing the error dialog calls hideErrorDialog to clear its state.
            ErrorDialog(errorDialogState = state.errorDialogState, onConfirm = {
                viewModel.hideErrorDialog()
            })
        }
    }
}

/**
 * Counts down locally from the seconds given in the Visible state, and draws a resend link for
 * every state except Gone.
 */
@Composable
private fun TimerToNextCode(
    state: ConfirmPhoneSecondFactorState,
    viewModel: ConfirmPhoneSecondFactorViewModel
) {
    // A plain local, not Compose state, so it is recomputed on each composition. It is true only
    // while the state is Visible and seconds remain, and the resend click lambda captures it.
    var timerStarted = false
    when (state.timerForNextCodeState) {
        is TimerForNextCodeState.Visible -> {
            timerStarted = true
            // Starts from secondsToNextCode, with null treated as 0. Because remember has no key,
            // a later Visible value does not reset the count while this branch stays composed.
            var timer by remember {
                mutableStateOf(
                    (state.timerForNextCodeState as TimerForNextCodeState.Visible).secondsToNextCode?.toLong() ?: 0L
                )
            }
            // Keying the effect on the timer means each decrement restarts it, which makes a
            // one-second tick chain. From 3 it goes 3, 2, 1, 0, and at 0 the effect does nothing
            // more.
            LaunchedEffect(timer) {
                if (timer > 0) {
                    delay(1000)
                    timer--
                }
            }
            // The countdown text is drawn only while seconds remain. Once the count is 0, or if it
            // started at 0, the text is dropped, the link becomes active and the view model is
            // told to stop the timer. That call runs during composition, on every composition that
            // reaches this branch.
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
                timerStarted = false
                viewModel.stopTimer()
            }
        }

        else -> {}
    }

    // The link is drawn for every state except Gone, including Visible. While a countdown is
    // running it uses the disabled colour and ignores taps.
    when (state.timerForNextCodeState) {
        is TimerForNextCodeState.Gone -> {}
        else -> {
            Spacer(modifier = Modifier.height(24.dp))
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            if (!timerStarted) {
                                // Reached only when no countdown is running, so a repeat request
                                // cannot be sent while seconds remain.
                                viewModel.sendConfirmationCode()
                            }
                        }),
                text = stringResource(R.string.request_confirm_code_again),
                color = if (!timerStarted) VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive else VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W500,
                style = velrefenTypography.body2
            )
        }
    }
}

/**
 * Shows a one-button alert with the destination placed into its text. If the state is Visible but
 * the destination is null, nothing is drawn.
 */
@Composable
private fun ShowCheckEmailAlert(
    state: ConfirmPhoneSecondFactorState,
    viewModel: ConfirmPhoneSecondFactorViewModel
) {
    if (state.showCheckEmailAlertState is ShowCheckEmailAlertState.Visible) {
        val data = state.showCheckEmailAlertState as? ShowCheckEmailAlertState.Visible
        data?.destination?.let { destination ->
            YesNoDialog(mainHeader = stringResource(R.string.check_email_title),
                mainText = stringResource(R.string.check_email_text, destination),
                yesButtonText = stringResource(R.string.ok),
                onYesButtonClickListener = { viewModel.hideCheckEmailAlert() })
        }
    }
}

/**
 * The OK button calls hideCantReceiveCodeDialog, which is the only way shown here to clear the
 * flag and close the dialog.
 */
@Composable
private fun CantReceiveCodeDialog(
    state: ConfirmPhoneSecondFactorState,
    activity: FragmentActivity,
    viewModel: ConfirmPhoneSecondFactorViewModel
) {
    if (state.cantReceiveCodeDialog) {
        YesNoDialog(mainHeader = stringResource(R.string.cant_login_title),
            mainText = stringResource(R.string.cant_login_text),
            yesButtonText = stringResource(R.string.ok),
            onYesButtonClickListener = {
                viewModel.hideCantReceiveCodeDialog()
            })
    }
}
