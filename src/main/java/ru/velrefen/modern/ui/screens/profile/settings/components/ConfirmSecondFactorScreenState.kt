/*
 * Sealed, parcelable state for the second-factor confirmation screen. Loading is its only case.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfirmSecondFactorScreenState : Parcelable {
    @Parcelize
    object Loading : ConfirmSecondFactorScreenState()
}
