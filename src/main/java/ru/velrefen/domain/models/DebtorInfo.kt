/*
 * Carries a single debtor flag through a Parcel.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DebtorInfo(val isDebtor: Boolean) : Parcelable
