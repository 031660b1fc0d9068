/*
 * Parcelable via @Parcelize, so it can go in a Bundle.
 */
package ru.velrefen.modern.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActionEvent(val type: UAEventType) : Parcelable
