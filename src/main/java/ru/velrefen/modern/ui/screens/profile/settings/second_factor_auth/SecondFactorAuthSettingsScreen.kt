/*
 * Shows the two-factor authentication settings. The screen reads state from the view model and
 * shows one card per factor: email, one-time-password app and phone. Each card offers edit,
 * switch-off or enable links, and these only call back into the view model or the navigation
 * callbacks. Dialogs for errors, deleting a factor, warnings before editing and success are drawn
 * from state fields and closed through matching view model calls. When the auth mode requires a
 * second factor, the screen hides the switch-off link for the last confirmed factor.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.InfoMessage
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette.Companion.basicBgPrimary
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette.Companion.basicOnBgAlert
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette.Companion.basicOnBgSecondary
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette.Companion.buttonTertiaryOnBgActive
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette.Companion.statusPrimaryHold
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette.Companion.statusPrimarySuccess

/**
 * The screen holds no state of its own beyond three local confirmation flags. Every action goes to
 * the view model, except phone and email editing, which are passed on to it as callbacks.
 */
@Composable
fun SecondFactorAuthSettingsScreen(
    viewModel: SecondFactorAuthSettingsViewModel,
    onEditPhoneNumberClick: (String) -> Unit,
    onEditEmailClick: (String) -> Unit,
    onBackPressedListener: () -> Unit,
    navController: NavHostController
) {

    // Reading `.value` here makes the whole screen recompose whenever the Orbit state changes.
    val state = viewModel.collectAsState().value
    // These flags start as true and are overwritten from the Success state each time it is
    // composed. The cards and the switch-off rule are only drawn inside that Success branch, so
    // they only ever see values copied from the state.
    var isPhoneConfirmed by remember { mutableStateOf(true) }
    var isEmailConfirmed by remember { mutableStateOf(true) }
    var isOtpConfirmed by remember { mutableStateOf(true) }

    // This is keyed on the view model, so `init` runs once when the screen enters composition and
    // again only if a different view model instance is passed in.
    LaunchedEffect(key1 = viewModel, block = { viewModel.init() })
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        AppTopBar(
            pageTitle = stringResource(id = R.string.second_factors_profile_menu_label),
            type = AppTopBarType.REGULAR_BAR,
            startIconDrawable = R.drawable.ic_back,
            onStartIconClick = onBackPressedListener
        )
    }, backgroundColor = basicBgPrimary) {
        // Vertical scroll keeps all three cards reachable on short screens. The dialogs are
        // composed outside this Column, so they do not scroll with the content.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            with(state.secondFactorAuthState) {
                // Nothing is drawn in the body for states other than Success. Only the top bar and
                // any active dialogs remain.
                if (this is SecondFactorAuthScreenState.Success) {
                    // These assignments happen during composition, before the cards below read the
                    // flags. This keeps the confirmation flags and the switch-off expressions in
                    // step with the latest Success state.
                    isPhoneConfirmed = phoneConfirmed
                    isEmailConfirmed = emailConfirmed
                    isOtpConfirmed = otpConfirmed

                    InfoMessage(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(id = R.string.second_factor_added_label)
                    )

                    // When a second factor is mandatory, the only remaining confirmed factor can't be switched off
                    LoginMethodCard(
                        viewModel = viewModel,
                        factor = SecondFactorAuthType.EMAIL,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth(),
                        title = stringResource(id = R.string.auth_by_email),
                        annotation = stringResource(id = R.string.auth_by_email_annotation),
                        editButtonText = stringResource(id = R.string.auth_by_email_edit),
                        enabled = isEmailConfirmed,
                        iconResId = R.drawable.ic_email_2fa_profile,
                        notConfirmedEmailMessageState = state.notConfirmedEmailMessageState,
                        enablingAvailable = !isEmailConfirmed,
                        onEnableClick = { viewModel.openEmailSetup(navController) },
                        disablingAvailable = SharedPreferencesHelper.getAuthMode() != AuthMode.NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED ||
                                !(((!isPhoneConfirmed && (!isEmailConfirmed && isOtpConfirmed))) ||
                                        (!isPhoneConfirmed && (isEmailConfirmed && !isOtpConfirmed)) ||
                                        (isPhoneConfirmed && (!isEmailConfirmed && !isOtpConfirmed)))
                    )

                    // The switch-off expression repeated on all three cards is false only when the
                    // mode is required and exactly one factor is confirmed. For example, with
                    // phone=true, email=false and otp=false, the third clause is true, so the
                    // result is false and the phone card shows no switch-off link. With none
                    // confirmed it is true, but no card is enabled, so no link appears. This card
                    // passes an empty edit text, so it never shows an edit link. It leaves
                    // enablingAvailable at its default of true.
                    LoginMethodCard(
                        viewModel = viewModel,
                        factor = SecondFactorAuthType.TOTP,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth(),
                        title = stringResource(id = R.string.auth_by_otp),
                        annotation = stringResource(id = R.string.auth_by_otp_annotation),
                        editButtonText = "",
                        enabled = isOtpConfirmed,
                        iconResId = R.drawable.ic_qr_2fa_profile,
                        onEnableClick = { viewModel.openOtpSetup(navController) },
                        disablingAvailable = SharedPreferencesHelper.getAuthMode() != AuthMode.NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED ||
                                !(((!isPhoneConfirmed && (!isEmailConfirmed && isOtpConfirmed))) ||
                                        (!isPhoneConfirmed && (isEmailConfirmed && !isOtpConfirmed)) ||
                                        (isPhoneConfirmed && (!isEmailConfirmed && !isOtpConfirmed)))
                    )

                    // Only this card and the email card tie enablingAvailable to their confirmed
                    // flag. The bottom padding spaces the last card from the end of the scrolling
                    // column.
                    LoginMethodCard(
                        viewModel = viewModel,
                        factor = SecondFactorAuthType.PHONE,
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 12.dp)
                            .fillMaxWidth(),
                        title = stringResource(id = R.string.auth_by_phone),
                        annotation = stringResource(id = R.string.auth_by_phone_annotation),
                        editButtonText = stringResource(id = R.string.auth_by_phone_edit),
                        enabled = isPhoneConfirmed,
                        iconResId = R.drawable.ic_phone_2fa_profile,
                        enablingAvailable = !isPhoneConfirmed,
                        onEnableClick = { viewModel.openPhoneSetup(navController) },
                        disablingAvailable = SharedPreferencesHelper.getAuthMode() != AuthMode.NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED ||
                                !(((!isPhoneConfirmed && (!isEmailConfirmed && isOtpConfirmed))) ||
                                        (!isPhoneConfirmed && (isEmailConfirmed && !isOtpConfirmed)) ||
                                        (isPhoneConfirmed && (!isEmailConfirmed && !isOtpConfirmed)))
                    )
                }
            }
        }

        // This is composed on every frame. Whether it is visible depends entirely on
        // `errorDialogState`.
        ErrorDialog(
            errorDialogState = state.errorDialogState,
            onConfirm = { viewModel.onErrorDialogDismiss() }
        )

        // The dialog appears while the view model holds a non-null factor to delete. Yes passes
        // the current state snapshot, so the view model acts on the state that was on screen when
        // the user confirmed.
        state.showDeleteFactorDialog?.let {
            YesNoDialog(
                mainHeader = stringResource(id = R.string.profile_are_you_sure),
                mainText = when (it) {
                    // Any factor other than PHONE or EMAIL, including TOTP, falls through to the
                    // one-time-password warning text.
                    SecondFactorAuthType.PHONE -> stringResource(id = R.string.remove_phone_factor_warning)
                    SecondFactorAuthType.EMAIL -> stringResource(id = R.string.remove_email_factor_warning)
                    else -> stringResource(id = R.string.remove_otp_factor_warning)
                },
                noButtonText = stringResource(id = R.string.cancel),
                yesButtonText = stringResource(id = R.string.button_continue),
                onNoButtonClickListener = { viewModel.onDeleteFactorCancel() },
                onYesButtonClickListener = { viewModel.onDeleteFactorConfirm(state) }
            )
        }

        // This warning is shown only while the state is Success. Otherwise a pending warning stays
        // in state without being drawn.
        state.showEditPersonalDataWarning?.let { warningType ->
            if (state.secondFactorAuthState is SecondFactorAuthScreenState.Success) {
                // TOTP has no edit link, so it should not reach this dialog in normal use. If it
                // does, the else branch shows an empty body. Yes forwards both edit callbacks, and
                // the view model chooses between them.
                YesNoDialog(
                    mainHeader = stringResource(R.string.new_version_default_title_4_0_0),
                    mainText = when (warningType) {
                        SecondFactorAuthType.PHONE -> stringResource(id = R.string.changing_phone_factor_warning)
                        SecondFactorAuthType.EMAIL -> stringResource(id = R.string.changing_email_factor_warning)
                        else -> ""
                    },
                    noButtonText = stringResource(R.string.cancel),
                    yesButtonText = stringResource(R.string.button_continue),
                    onNoButtonClickListener = { viewModel.onEditWarningCancel() },
                    onYesButtonClickListener = {
                        viewModel.onEditWarningConfirm(
                            state,
                            onEditPhoneNumberClick,
                            onEditEmailClick
                        )
                    }
                )
            }
        }

        // This uses the state-based overload, so the dialog's visibility and texts come from
        // `successDialogState`.
        YesNoDialog(state = state.successDialogState,
            onYesButtonClickListener = { viewModel.onSuccessDialogConfirm() })
    }
}

/**
 * The card renders one factor row. In the enabled state it offers edit and switch-off actions. In
 * the disabled state it offers an enable action. Clicks on edit and switch-off go to the view
 * model tagged with `factor`. The enable click goes to the caller's `onEnableClick`.
 */
@Composable
private fun LoginMethodCard(
    viewModel: SecondFactorAuthSettingsViewModel,
    factor: SecondFactorAuthType,
    modifier: Modifier = Modifier,
    title: String,
    annotation: String,
    editButtonText: String,
    enabled: Boolean,
    iconResId: Int,
    notConfirmedEmailMessageState: WarningMessageState? = null,
    enablingAvailable: Boolean = true,
    onEnableClick: () -> Unit,
    disablingAvailable: Boolean = true
) {
    // Zero elevation gives the card a flat look, so it is set apart only by its shape and
    // background.
    Card(
        modifier = modifier, shape = velrefenShapes.medium, elevation = 0.dp
    ) {
        Column {
            // The header row holds the icon, the title and the enabled/disabled status on one
            // line.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 14.dp, bottom = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(), verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = "image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.padding(top = 2.dp)
                )
                // The title takes 55 percent of the space left after the icon. The status text
                // then fills what remains.
                Text(
                    text = title,
                    style = velrefenTypography.body1,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .fillMaxWidth(0.55f)
                )
                // The status is limited to one line and aligned to the end, so it cannot wrap
                // under the title. It shows success colouring when the factor is enabled and hold
                // colouring when it is not.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 10.dp),
                    text = if (enabled) stringResource(id = R.string.auth_method_enabled) else stringResource(
                        id = R.string.auth_method_disabled
                    ),
                    color = if (enabled) statusPrimarySuccess else statusPrimaryHold,
                    fontWeight = FontWeight.W500,
                    style = velrefenTypography.button,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
            }
            // The 46dp side padding is also used by the action links below, so all the lower text
            // shares one indent.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 46.dp, end = 46.dp, bottom = 16.dp),
                text = annotation,
                color = basicOnBgSecondary,
                fontWeight = FontWeight.W400,
                style = velrefenTypography.body2
            )
            // Enabled and disabled cards show different link sets. Enabled cards show edit and/or
            // switch-off. Disabled cards show only enable.
            if (enabled) {
                // A blank edit text suppresses the edit link. This is how the TOTP card gets no
                // edit action.
                if (editButtonText.isNotBlank())
                    // Each link builds its own interaction source, and indication is null, so a
                    // tap shows no ripple.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 46.dp, top = 4.dp, end = 46.dp, bottom = 24.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { viewModel.onEditFactorClick(factor) }
                            ),
                        text = editButtonText,
                        color = buttonTertiaryOnBgActive,
                        fontWeight = FontWeight.W500,
                        style = velrefenTypography.body2
                    )
                // When this is false, the enabled card shows no way to switch itself off. The
                // caller uses this to keep the last required factor.
                if (disablingAvailable)
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 46.dp, top = 2.dp, end = 46.dp, bottom = 24.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { viewModel.onDisableFactorClick(factor) }
                            ),
                        text = stringResource(id = R.string.button_switch_off),
                        color = basicOnBgAlert,
                        fontWeight = FontWeight.W500,
                        style = velrefenTypography.body2
                    )
            } else {
                // The enable link is always drawn for a disabled card. When enablingAvailable is
                // false, it takes the hold colour and its click does nothing, instead of being
                // removed.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 46.dp, top = 4.dp, end = 46.dp, bottom = 24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { if (enablingAvailable) onEnableClick() }
                        ),
                    text = stringResource(id = R.string.enable),
                    color = if (enablingAvailable) buttonTertiaryOnBgActive else statusPrimaryHold,
                    fontWeight = FontWeight.W500,
                    style = velrefenTypography.body2
                )
            }
            // Only the email card receives this state, so other cards never show the warning.
            // Events from the warning are forwarded unchanged to the view model.
            if (notConfirmedEmailMessageState is WarningMessageState.Visible) {
                WarningMessage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                    state = notConfirmedEmailMessageState,
                    onEvent = { viewModel.onWarningMessageClick(it) }
                )
            }
        }
    }
}
