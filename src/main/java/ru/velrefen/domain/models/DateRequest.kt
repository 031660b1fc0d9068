/*
 * Holds a date and a from-to range as strings; as a data class it compares by all three.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateRequest(val date: String?, val from: String?, val to: String?) : Parcelable
