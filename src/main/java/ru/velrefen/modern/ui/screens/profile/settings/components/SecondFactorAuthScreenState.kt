/*
 * Parcelable state for the second-factor settings. The reducers set Loading during any factor
 * operation, and Success holds the outcome.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The second-factor settings' content: loading, or which factors are confirmed and where. */
sealed class SecondFactorAuthScreenState : Parcelable {
    @Parcelize
    object Loading : SecondFactorAuthScreenState()

    @Parcelize
    data class Success(
        val phoneConfirmed: Boolean,
        val emailConfirmed: Boolean,
        val otpConfirmed: Boolean,
        val phoneNumber: String?,
        val email: String?,
    ) : SecondFactorAuthScreenState()
}
