/*
 * Wraps a nullable list of configuration items so the whole list can go into a Parcel.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfigurationItemsList(val configurationItems: List<ConfigurationItem>?) : Parcelable
