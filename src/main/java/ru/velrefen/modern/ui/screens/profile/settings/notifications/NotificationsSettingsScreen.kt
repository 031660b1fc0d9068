/*
 * Shows the notification settings screen, driven by an Orbit view model whose state picks either
 * placeholder rows or three toggles. The push toggle is never flipped in place: tapping it opens a
 * confirmation dialog, and confirming asks the view model to open the system settings. The view
 * model answers with a side effect, and handleSideEffect launches the system's per-app
 * notification page through the top-level launcher. When that page returns, the view model
 * re-reads the real status. The composable and handleSideEffect share that launcher, so the screen
 * must have been composed before a side effect can launch anything.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.textfields.ToggleText
import ru.velrefen.modern.ui.components.textfields.ToggleTextLoading
import ru.velrefen.modern.ui.screens.profile.settings.components.NotificationsScreenState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Set on every composition and read only by handleSideEffect. It stays null until the first
 * composition, and while null, launch requests are dropped without error.
 */
var notificationSettingsActivityLauncher: ActivityResultLauncher<Intent>? = null

@Composable
fun NotificationsSettingsScreen(viewModel: NotificationsSettingsViewModel, onBackPressedListener: () -> Unit) {

    val modelState by viewModel.collectAsState()
    // Keyed on the view model, so init runs once per view model instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.init()
    }

    // The result code is ignored. Any return from the settings activity triggers a refresh,
    // because the user may have changed the permission there.
    notificationSettingsActivityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.updateNotificationSettingsStatus()
    }

    // Side effects are routed to the top-level handler, which depends on the launcher assigned
    // just above.
    viewModel.collectSideEffect(sideEffect = ::handleSideEffect)

    Scaffold(
        modifier = Modifier.fillMaxSize(), topBar = {
            AppTopBar(
                pageTitle = stringResource(R.string.app_settings),
                startIconDrawable = R.drawable.ic_back,
                type = AppTopBarType.REGULAR_BAR,
                onStartIconClick = onBackPressedListener
            )
        }, backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary, content = {
            when (val notificationsState = modelState.notificationsScreenState) {
                is NotificationsScreenState.Loading -> NotificationsSettingsLoading()
                is NotificationsScreenState.Error -> NotificationsSettingsLoading()
                //todo: Error handle
                is NotificationsScreenState.Success -> NotificationsSettingsFragment(
                    notificationsState,
                    viewModel
                )
            }

            if (modelState.isGoToNotificationSettingsDialogShown) {
                // Both buttons hide the dialog. Yes hides it before opening settings, so it is not
                // still showing when the user comes back.
                YesNoDialog(
                    mainHeader = stringResource(R.string.go_to_settings),
                    mainText = stringResource(R.string.instruction_turn_off),
                    noButtonText = stringResource(R.string.cancel),
                    yesButtonText = stringResource(R.string.go_to_settings_short),
                    onNoButtonClickListener = { viewModel.hideGoToNotificationSettingsDialog() },
                    onYesButtonClickListener = {
                        viewModel.hideGoToNotificationSettingsDialog()
                        viewModel.openNotificationSettings()
                    }
                )
            }
        }
    )
}

@Composable
private fun NotificationsSettingsLoading() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The range 0..2 is inclusive, so three placeholder rows are drawn, one per toggle in the
        // loaded layout.
        for (i in 0..2) {
            ToggleTextLoading()
        }
    }
}

@Composable
private fun NotificationsSettingsFragment(
    success: NotificationsScreenState.Success,
    model: NotificationsSettingsViewModel,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The switch shows the system-level state. Its click only asks for the dialog, and the new
        // value arrives later through updateNotificationSettingsStatus.
        ToggleText(
            modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
            switchModifier = Modifier.scale(1.4f),
            text = stringResource(R.string.settings_push_notifications),
            enabled = success.isNotificationsEnabled,
            false
        ) { model.showGoToNotificationSettingsDialog() }
        // A null mailing flag is shown as off, and the click sends the negation of what is
        // displayed. For example, a null flag shows off, and a tap sends true.
        ToggleText(
            modifier = Modifier.padding(bottom = 8.dp),
            switchModifier = Modifier.scale(1.4f),
            text = stringResource(R.string.settings_request_status_notifications),
            enabled = success.requestStatusMailing ?: false,
            false
        ) { model.updateRequestStatusMailing(!(success.requestStatusMailing ?: false)) }
        // Follows the same null-as-off rule as the request status toggle. Here the negated value
        // goes to switchAdvertisingMailing.
        ToggleText(
            modifier = Modifier.padding(bottom = 16.dp),
            switchModifier = Modifier.scale(1.4f),
            text = stringResource(R.string.settings_advert_notifications),
            enabled = success.advertisingMailing ?: false,
            false
        ) { model.switchAdvertisingMailing(!(success.advertisingMailing ?: false)) }

        Text(
            text = stringResource(R.string.advert_agreement_text),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
            style = velrefenTypography.caption
        )
    }
}

/**
 * A when over the side effect type. Opening the notification settings is the only case handled.
 */
private fun handleSideEffect(sideEffect: NotificationsSettingsSideEffect) {
    when (sideEffect) {
        is NotificationsSettingsSideEffect.OpenNotificationSettings -> {
            val intent = Intent()
            // These strings match the platform's Settings.ACTION_APP_NOTIFICATION_SETTINGS action
            // and its EXTRA_APP_PACKAGE extra, which point the page at this app's package.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", App.context.packageName)

            // If no screen has assigned the launcher yet, the safe call skips launching, and no
            // result callback fires.
            notificationSettingsActivityLauncher?.launch(intent)
        }
    }
}
