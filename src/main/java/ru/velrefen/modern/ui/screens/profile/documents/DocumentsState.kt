package ru.velrefen.modern.ui.screens.profile.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DocumentsState : Parcelable {
    @Parcelize
    object Loading : DocumentsState()

    @Parcelize
    object Success : DocumentsState()

    @Parcelize
    object Error : DocumentsState()
}
