/*
 * A Parcelable with no fields, carried as paymoInfo in AccountPaymentStatus.
 */
package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentTerminalCommission : Parcelable
