/*
 * Models whether a dialog is hidden or shown, and with which texts, as a sealed type that can be
 * saved in a Parcel.
 */
package ru.velrefen.modern.ui.components.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DialogState : Parcelable {
    @Parcelize
    object Gone : DialogState()

    /**
     * Every text defaults to an empty string, so callers set only the fields they need.
     */
    @Parcelize
    data class Visible(
        val mainHeader: String = "",
        val mainText: String = "",
        val additionalText: String = "",
        val yesButtonText: String = "",
        val noButtonText: String = "",
    ) : DialogState()
}
