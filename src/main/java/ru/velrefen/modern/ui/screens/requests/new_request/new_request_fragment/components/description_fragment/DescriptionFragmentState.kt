/*
 * States of the description part of the form: loading, gone, or the text with an error flag.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DescriptionFragmentState : Parcelable {
    object Loading : DescriptionFragmentState()
    object Gone : DescriptionFragmentState()
    /**
     * isError marks the description for the form's error display.
     */
    data class Loaded(val description: String, val isError: Boolean) : DescriptionFragmentState()
}
