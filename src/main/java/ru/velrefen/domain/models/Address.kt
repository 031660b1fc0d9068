/*
 * Wraps a nullable location string so it can travel in a Parcel.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Address(val location: String?) : Parcelable
