package ru.velrefen.modern.ui.screens.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicesState(
    val currentServiceId: Long? = null
) : Parcelable
