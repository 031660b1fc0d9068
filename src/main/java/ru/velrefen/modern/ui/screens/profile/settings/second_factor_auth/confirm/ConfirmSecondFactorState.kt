/*
 * Saved, parcelable state for confirming a second factor by code. Each default is the quiet case,
 * so a fresh instance shows no error text, timer, alert or dialogs.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState

@Parcelize
data class ConfirmSecondFactorState(
    val errorText: String = "",
    val timerForNextCodeState: TimerForNextCodeState = TimerForNextCodeState.Gone,
    val showCheckEmailAlertState: ShowCheckEmailAlertState = ShowCheckEmailAlertState.Gone,
    val cantReceiveCodeDialog: Boolean = false,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable
