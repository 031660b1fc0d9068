/*
 * Language picker state: Hidden, or Visible with a map of names to Int values and a current value
 * that may be null.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageSelectorState : Parcelable {
    @Parcelize
    data class Visible(val languagesMap: Map<String, Int>, val currentLanguage: Int?) : LanguageSelectorState()

    @Parcelize
    object Hidden : LanguageSelectorState()
}
