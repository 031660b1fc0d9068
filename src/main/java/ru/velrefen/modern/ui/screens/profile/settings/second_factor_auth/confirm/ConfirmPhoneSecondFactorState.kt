/*
 * Holds everything the phone second factor confirmation screen shows, from the entered code and
 * its error to the timer, alerts and dialogs. It is one immutable value that can be written to a
 * Parcel.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.profile.settings.components.ConfirmSecondFactorScreenState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState

/**
 * Defaults give a fresh screen: nothing typed, content loading, and the timer, alert and both
 * dialogs hidden.
 */
@Stable
@Parcelize
data class ConfirmPhoneSecondFactorState(
    val code: String = "",
    val errorText: String = "",
    val secondFactorAuthState: ConfirmSecondFactorScreenState = ConfirmSecondFactorScreenState.Loading,
    val timerForNextCodeState: TimerForNextCodeState = TimerForNextCodeState.Gone,
    val showCheckEmailAlertState: ShowCheckEmailAlertState = ShowCheckEmailAlertState.Gone,
    val cantReceiveCodeDialog: Boolean = false,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable
