/*
 * Describes the second factor settings screen as one immutable value that is changed by copying
 * and, being Parcelable, can be written to a Bundle. Its defaults give the first frame: content
 * loading, with every dialog and warning hidden.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState

/**
 * The two nullable fields name the factor type that the delete dialog or the personal data warning
 * is about; null keeps that dialog hidden.
 */
@Stable
@Parcelize
data class SecondFactorAuthSettingsState(
    val secondFactorAuthState: SecondFactorAuthScreenState = SecondFactorAuthScreenState.Loading,
    val successDialogState: DialogState = DialogState.Gone,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val notConfirmedEmailMessageState: WarningMessageState = WarningMessageState.Gone,
    val showDeleteFactorDialog: SecondFactorAuthType? = null,
    val showEditPersonalDataWarning: SecondFactorAuthType? = null,
) : Parcelable
