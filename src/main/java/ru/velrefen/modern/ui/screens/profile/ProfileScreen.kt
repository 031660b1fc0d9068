/*
 * Renders the profile screen from the Orbit state of ProfileViewModel, showing either the profile
 * list or a spinner depending on the user state. When first composed it calls init, collects side
 * effects and registers an activity-result launcher kept in a top-level variable. handleSideEffect
 * uses that launcher to start EsiaLoginActivity when the view model emits OpenEsiaLoginSideEffect,
 * and the returned CODE and REDIRECT_URL extras go back to bindEsia. Dialogs driven by the same
 * state are drawn over the content.
 */
package ru.velrefen.modern.ui.screens.profile

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.esialogin.EsiaLoginActivity
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.profile.dialogs.ProfileScreenDialogs
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

private const val SPACE_BETWEEN_BUTTONS = 12

/**
 * Top-level holder for the launcher, so that handleSideEffect, a plain function outside
 * composition, can reach it. ProfileScreen reassigns it on each composition, and it stays null
 * until the screen has composed once.
 */
var esiaLoginActivityLauncher: ActivityResultLauncher<Intent>? = null

@Composable
fun ProfileScreen(
    activity: FragmentActivity,
    viewModel: ProfileViewModel,
    navController: NavHostController,
    onBackPressedListener: () -> Unit
) {
    val state = viewModel.collectAsState().value

    val context = LocalContext.current

    // Keyed on viewModel, so init runs once per view model instance rather than on every
    // recomposition. Passing a different instance runs it again.
    LaunchedEffect(viewModel) {
        viewModel.init()
    }
    viewModel.collectSideEffect { sideEffect ->
        handleSideEffect(activity, sideEffect)
    }

    // rememberLauncherForActivityResult keeps one registration across recompositions, so each
    // reassignment stores that same current launcher in the global.
    esiaLoginActivityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val code = result.data?.getStringExtra("CODE")
        val redirectUrl = result.data?.getStringExtra("REDIRECT_URL")
        // Both extras must be non-empty before anything is bound. A cancelled login or a result
        // without data gives null, and the callback then does nothing.
        if (!code.isNullOrEmpty() && !redirectUrl.isNullOrEmpty()) {
            viewModel.bindEsia(code, redirectUrl)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                startIconDrawable = R.drawable.ic_back,
                pageTitle = stringResource(R.string.profile),
                type = AppTopBarType.REGULAR_BAR,
                onStartIconClick = onBackPressedListener
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        content = {
            when (val userState = state.userState) {
                is UserState.Success -> ProfileFragment(
                    userInfo = userState.userInfo ?: UserInfo(null, null, null),
                    cachedConfigurationItems = state.configurationItemList,
                    baseConfigurationItemId = state.baseConfigurationItemId,
                    authMode = state.authMode,
                    onBindEsiaClick = { viewModel.onBindEsiaClick(state) },
                    onDeleteProfileClick = { viewModel.onDeleteProfileClick() },
                    onLogoutClick = { viewModel.logout(context, activity) },
                    navController = navController,
                    state = state
                )

                // Error shows the same spinner as Loading, so this screen has no separate error
                // view. Any other state renders no content, while the dialogs below are still
                // composed.
                UserState.Error -> ProfileScreenLoading()
                UserState.Loading -> ProfileScreenLoading()
                else -> {}
            }
            ProfileScreenDialogs(
                activity = activity,
                context = context,
                state = state,
                viewModel = viewModel
            )
            if (state.showUnbindEsiaDialog == true) {
                // Shown only while showUnbindEsiaDialog is exactly true, so null counts as hidden.
                // Yes calls unbindEsia and No calls hideUnbindEsiaDialog.
                YesNoDialog(
                    mainHeader = stringResource(R.string.new_version_default_title_4_0_0),
                    mainText = stringResource(R.string.question_unbind_profile),
                    yesButtonText = stringResource(R.string.unbind_profile),
                    noButtonText = stringResource(R.string.cancel),
                    onYesButtonClickListener = { viewModel.unbindEsia() },
                    onNoButtonClickListener = { viewModel.hideUnbindEsiaDialog() }
                )
            }
        }
    )
}

@Composable
private fun ProfileFragment(
    userInfo: UserInfo,
    cachedConfigurationItems: ConfigurationItemsList,
    baseConfigurationItemId: String,
    authMode: AuthMode,
    onBindEsiaClick: () -> Unit,
    onDeleteProfileClick: () -> Unit,
    onLogoutClick: () -> Unit,
    navController: NavHostController,
    state: ProfileState
) {
    // Each section is its own lazy item, and they appear in the fixed order written here.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 24.dp, bottom = 48.dp),
        content = {
            item { profileHeader(userInfo) }
            item { profileUserActions(userInfo, navController) }
            item {
                profileConfigItems(
                    cachedConfigurationItems = cachedConfigurationItems,
                    baseConfigurationItemId = baseConfigurationItemId,
                    navController = navController
                )
            }
            item { profileSupport(userInfo, navController) }
            item { profileSecurity(navController) }
            if (authMode != AuthMode.LEGACY && authMode != AuthMode.NEW_WITHOUT_SECOND_FACTOR_AUTH) {
                // The second-factor section is left out for LEGACY and
                // NEW_WITHOUT_SECOND_FACTOR_AUTH. Every other auth mode shows it.
                item { profileSecondFactor(navController) }
            }
            if (state.userState is UserState.Success) {
                // With the shown caller this is always true, because ProfileFragment is composed
                // only in the Success branch of ProfileScreen.
                item { profileEsiaBinding(state, onBindEsiaClick) }
            }
            item { profileDeleteButton(onDeleteProfileClick = onDeleteProfileClick) }
            item { profileLogoutButton(onLogoutClick = onLogoutClick) }
        }
    )
}

@Composable
fun ProfileScreenLoading() {
    // Uses the same padding as the profile list, so the spinner sits where the content will
    // appear, centred horizontally.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 24.dp, bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            item { CircularProgressIndicator() }
        }
    )
}

private fun handleSideEffect(
    activity: FragmentActivity,
    sideEffect: ProfileSideEffect
) {
    // Only OpenEsiaLoginSideEffect is acted on, and every other side effect is ignored.
    when (sideEffect) {
        is ProfileSideEffect.OpenEsiaLoginSideEffect -> {
            val intent = Intent(activity, EsiaLoginActivity::class.java)
            // The safe call skips the launch if no launcher has been registered yet, for example
            // before ProfileScreen has composed.
            esiaLoginActivityLauncher?.launch(intent)
        }

        else -> {}
    }
}

/* PREVIEW */

@Preview(
    showSystemUi = true,
    locale = "ru"
)
@Composable
private fun ProfileScreenLoadingPreview() {
    // The preview wraps the loading view in the app theme, so colours resolve as they do at
    // runtime.
    VelrefenTheme(
        content = { ProfileScreenLoading() }
    )
}
