/*
 * The two UI states of the personal-data buttons: Loading, or Loaded with the name parts, a
 * non-null phone, an optional e-mail and the edit flag. Both are Parcelable so they can be saved
 * with screen state.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PersonalDataButtonsFragmentState : Parcelable {
    @Parcelize
    object Loading : PersonalDataButtonsFragmentState()

    @Parcelize
    data class Loaded(
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val phone: String,
        val email: String?,
        val isEditEnabled: Boolean,
    ) : PersonalDataButtonsFragmentState()
}
