package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

/** The authenticator code's error under the field, and the error dialog. */
@Parcelize
data class EnableTotpFactorState(
    val errorText: String = "",
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable
