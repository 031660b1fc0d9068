package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

// The profile list's rows, each one item of ProfileScreen's LazyColumn.

@Composable
fun LazyItemScope.profileHeader(userInfo: UserInfo) = with(ProfileUserInfoItem(userInfo)) { Content() }

@Composable
fun LazyItemScope.profileUserActions(userInfo: UserInfo, navController: NavHostController) =
    with(PersonalDataItem(userInfo, navController)) { Content() }

@Composable
fun LazyItemScope.profileConfigItems(
    cachedConfigurationItems: ConfigurationItemsList,
    baseConfigurationItemId: String,
    navController: NavHostController,
) = with(UserItemsItem(cachedConfigurationItems, baseConfigurationItemId, navController)) { Content() }

@Composable
fun LazyItemScope.profileSupport(userInfo: UserInfo, navController: NavHostController) =
    with(DocumentsItem(userInfo, navController)) { Content() }

@Composable
fun LazyItemScope.profileSecurity(navController: NavHostController) = with(SettingsItem(navController)) { Content() }

@Composable
fun LazyItemScope.profileSecondFactor(navController: NavHostController) =
    with(SecondFactorItem(navController)) { Content() }

/** The Gosuslugi binding switch: on while the user is verified through ESIA. */
@Composable
fun LazyItemScope.profileEsiaBinding(state: ProfileState, onBindEsiaClick: () -> Unit) {
    val isBound = (state.userState as? UserState.Success)?.userInfo?.user?.isVerified == true
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.profile_esia_binding),
            style = velrefenTypography.body1,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
        )
        Switch(checked = isBound, onCheckedChange = EsiaSwitchListener(onBindEsiaClick))
    }
    Spacer(Modifier.height(16.dp))
}

@Composable
fun LazyItemScope.profileDeleteButton(onDeleteProfileClick: () -> Unit) {
    TextButton(modifier = Modifier.fillMaxWidth(), onClick = onDeleteProfileClick) {
        Text(stringResource(R.string.profile_delete_button), color = VelrefenSdkConfigManager.ColorPalette.basicOnBgAlert)
    }
}

@Composable
fun LazyItemScope.profileLogoutButton(onLogoutClick: () -> Unit) {
    TextButton(modifier = Modifier.fillMaxWidth(), onClick = onLogoutClick) {
        Text(stringResource(R.string.profile_logout), color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent)
    }
}
