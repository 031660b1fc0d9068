package ru.velrefen.modern.ui.screens.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

@Parcelize
data class ProfileState(
    val userState: UserState = UserState.Loading,
    val configurationItemList: ConfigurationItemsList = ConfigurationItemsList(null),
    val baseConfigurationItemId: String = "",
    val authMode: AuthMode = AuthMode.LEGACY,
    val showUnbindEsiaDialog: Boolean? = false,
    val showDeleteProfileDialog: Boolean = false,
    val showDeletedProfileDialog: Boolean = false,
) : Parcelable
