/*
 * Parcelable timer state. Gone hides the countdown, and Visible carries the seconds left, which
 * may be null.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The countdown until another code may be asked for. */
sealed class TimerForNextCodeState : Parcelable {
    @Parcelize
    object Gone : TimerForNextCodeState()

    @Parcelize
    data class Visible(val secondsToNextCode: Int?) : TimerForNextCodeState()
}
