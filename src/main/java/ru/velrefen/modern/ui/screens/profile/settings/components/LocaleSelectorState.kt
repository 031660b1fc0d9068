/*
 * Locale picker state: Hidden, or Visible with a map of names to Int values and a current value
 * that may be null.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LocaleSelectorState : Parcelable {
    @Parcelize
    data class Visible(val localesMap: Map<String, Int>, val currentLocaleName: Int?) : LocaleSelectorState()

    @Parcelize
    object Hidden : LocaleSelectorState()
}
