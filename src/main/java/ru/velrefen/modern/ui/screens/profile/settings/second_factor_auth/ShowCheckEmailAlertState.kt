/*
 * Parcelable, so the alert's state survives in saved state. Gone is the hidden case.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The alert telling where the e-mail with the code went. */
sealed class ShowCheckEmailAlertState : Parcelable {
    @Parcelize
    object Gone : ShowCheckEmailAlertState()

    /**
     * A null destination still counts as Visible.
     */
    @Parcelize
    data class Visible(val destination: String?) : ShowCheckEmailAlertState()
}
