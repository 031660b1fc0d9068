/*
 * A registration step and type, parcelable so that it can go into a Bundle or Intent.
 */
package ru.velrefen.domain.models.progress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationProgress(val step: Int, val type: Int) : Parcelable
