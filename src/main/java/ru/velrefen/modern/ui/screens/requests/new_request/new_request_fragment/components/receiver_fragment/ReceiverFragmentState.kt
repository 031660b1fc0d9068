/*
 * The receiver part of the form is either gone, or visible with a flag saying whether the receiver
 * is shown.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ReceiverFragmentState : Parcelable {
    object Gone : ReceiverFragmentState()
    data class Visible(val isReceiverShown: Boolean) : ReceiverFragmentState()
}
