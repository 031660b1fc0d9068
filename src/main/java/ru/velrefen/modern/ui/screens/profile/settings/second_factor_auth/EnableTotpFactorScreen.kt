/*
 * Builds a Compose screen that walks the user through turning on a TOTP second factor in four
 * numbered steps inside one vertically scrolling column. The first step shows the secret key with
 * a copy button, the second calls StoresHelper.goToStore, and the third is plain instruction text.
 * The fourth step keeps the typed code in local state and submits it through the view model's
 * checkConfirmCode, popping the navigation stack from the callback it passes. View model state is
 * collected once at the top and handed only to the fourth step, where its errorText drives the
 * field error; its errorDialogState drives ErrorDialog, which is dismissed through
 * hideErrorDialog.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.helpers.StoresHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Entry composable for the screen; it owns the collected state, focus manager and keyboard
 * controller that the fourth step needs to react to input.
 */
@Composable
fun EnableTotpFactorScreen(
    viewModel: EnableTotpFactorViewModel,
    activity: FragmentActivity,
    totpSecretKey: String?,
    onBackPressedListener: () -> Unit,
    navController: NavHostController,
) {
    // Orbit's collectAsState recomposes this screen on each new state the view model emits, which
    // refreshes the field error and the dialog.
    val state by viewModel.collectAsState()
    val focusManager = LocalFocusManager.current
    val keyBoardController = LocalSoftwareKeyboardController.current
    // The key is captured in remember without a key argument, so only the value passed on first
    // composition is shown; later changes to totpSecretKey are ignored until the composable leaves
    // and re-enters composition.
    val secretKey by remember { mutableStateOf(totpSecretKey) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                type = AppTopBarType.REGULAR_BAR,
                pageTitle = stringResource(R.string.confirm_factor_otp_title),
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(28.dp))

            Text(
                text = stringResource(R.string.enable_otp_factor_instruction_title),
                style = velrefenTypography.h2,
            )

            // A null key becomes an empty string here, so the first step shows no key text rather
            // than failing.
            FirstStepFragment(totpSecretKey = secretKey.orEmpty())

            SecondStepFragment(activity = activity)

            ThirdStepFragment()

            FourthStepFragment(
                state = state,
                keyBoardController = keyBoardController,
                focusManager = focusManager,
                viewModel = viewModel,
                navController = navController,
            )

            // Placed at the end of the column so its visibility follows state.errorDialogState;
            // confirming calls hideErrorDialog to clear it in the view model.
            ErrorDialog(errorDialogState = state.errorDialogState, onConfirm = { viewModel.hideErrorDialog() })
        }
    }
}

/**
 * Code-entry step: the typed code stays in this composable, and the view model only receives it
 * when the submit button is pressed.
 */
@Composable
private fun FourthStepFragment(
    state: EnableTotpFactorState,
    keyBoardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: EnableTotpFactorViewModel,
    navController: NavHostController,
) {
    // Held with remember rather than rememberSaveable, so the typed code survives recomposition
    // but is lost on a configuration change.
    var code by remember { mutableStateOf("") }
    Spacer(modifier = Modifier.height(24.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.number_4_dot),
            style = velrefenTypography.body1,
        )
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = stringResource(R.string.otp_factor_instruction_fourth_step),
            style = velrefenTypography.body1,
        )
    }
    Spacer(modifier = Modifier.height(12.dp))
    // The field shows an error whenever state.errorText is non-empty, and the user clears it by
    // editing, because each change calls resetError.
    LabelTextField(
        modifier = Modifier.padding(start = 20.dp, end = 8.dp),
        text = code,
        labelText = stringResource(R.string.code_from_app_text),
        isError = state.errorText.isNotEmpty(),
        errorText = if (state.errorText == stringResource(R.string.wrong_code_error_text_from_back)) {
            stringResource(R.string.code_error_text)
        } else {
            state.errorText
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(),
    ) { newValue ->
        code = newValue
        // Reaching six characters hides the keyboard and drops focus, so the submit button is
        // visible without further taps.
        if (newValue.length >= 6) {
            keyBoardController?.hide()
            focusManager.clearFocus()
        }
        // The code is first set to the raw value and then overwritten when too long, e.g. pasting
        // "12345678" hides the keyboard and leaves "123456" in the field.
        if (newValue.length > 6) {
            code = newValue.substring(startIndex = 0, endIndex = 6)
        }
        // Called on every keystroke so a stale error disappears as soon as the user edits the
        // code.
        viewModel.resetError()
    }

    Spacer(modifier = Modifier.height(42.dp))
    // Because input is cut to six characters, the length check only enables the button at exactly
    // six characters.
    ButtonBase(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, end = 4.dp, bottom = 24.dp),
        text = stringResource(R.string.btn_submit),
        enabled = code.length >= 6,
        type = ButtonType.PRIMARY,
        buttonHeight = ButtonHeight.LARGE,
    ) {
        // The trailing lambda pops this screen off the navigation stack when the view model
        // invokes it; the code is passed under the parameter name enteredSmsCode.
        viewModel.checkConfirmCode(enteredSmsCode = code) {
            navController.popBackStack()
        }
    }
}

/**
 * Third step renders only a numbered instruction with no interaction.
 */
@Composable
private fun ThirdStepFragment() {
    Spacer(modifier = Modifier.height(22.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.number_3_dot),
            style = velrefenTypography.body1,
        )
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = stringResource(R.string.otp_factor_instruction_third_step),
            style = velrefenTypography.body1,
        )
    }
}

/**
 * Second step pairs a numbered instruction with a full-width row that opens StoresHelper.goToStore
 * for the given activity.
 */
@Composable
private fun SecondStepFragment(activity: FragmentActivity) {
    Spacer(modifier = Modifier.height(24.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.number_2_dot),
            style = velrefenTypography.body1,
        )
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = stringResource(R.string.otp_factor_instruction_second_step),
            style = velrefenTypography.body1,
        )
    }

    Spacer(modifier = Modifier.height(14.dp))
    // indication = null with a remembered interaction source makes the whole row clickable without
    // a ripple; the activity is passed because goToStore takes it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { StoresHelper.goToStore(activity = activity) },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(start = 20.dp),
            text = stringResource(R.string.go_to_store_text),
            style = velrefenTypography.body2,
            fontWeight = FontWeight.W500,
            color = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
        )
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(26.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.wrapContentSize(align = Alignment.Center),
                painter = painterResource(id = R.drawable.ic_arrow_go),
                contentDescription = "ic_arrow_go",
                tint = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
            )
        }
    }
}

/**
 * First step shows the secret key next to a copy button, using the composition's clipboard manager
 * and context.
 */
@Composable
private fun FirstStepFragment(totpSecretKey: String) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.number_1_dot),
            style = velrefenTypography.body1,
        )
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = stringResource(R.string.otp_factor_instruction_first_step),
            style = velrefenTypography.body1,
        )
    }

    Spacer(modifier = Modifier.height(14.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The key text takes three quarters of the row width, and SpaceBetween pushes the copy
        // button to the far end of the remaining space.
        Text(
            modifier = Modifier
                .padding(start = 20.dp)
                .fillMaxWidth(0.75f),
            text = totpSecretKey,
            style = velrefenTypography.body1,
        )
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(36.dp)
                .clip(shape = RoundedCornerShape(16.dp))
                .clickable {
                    // The key is copied as a plain AnnotatedString with no styling.
                    clipboardManager.setText(AnnotatedString(text = totpSecretKey))
                    // Android 13+ shows its own clipboard confirmation
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        // S_V2 is API 32, so a device on API 33 skips this toast while one on API
                        // 32 or lower shows it.
                        Toast.makeText(
                            context,
                            context.getString(R.string.key_copied_label),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.wrapContentSize(align = Alignment.Center),
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = "ic_copy",
                tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
            )
        }
    }
}
