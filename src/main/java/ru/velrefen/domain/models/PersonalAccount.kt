/*
 * Holds an account's two balances and their optional auto payments, and picks one side by payment
 * type.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PersonalAccount(
    val utilitiesBalance: Double,
    val repairsBalance: Double,
    val utilitiesAutoPayment: AutoPayment?,
    val repairsAutoPayment: AutoPayment?
) : Parcelable {

    /**
     * REPAIR selects the repairs side; every other type falls back to utilities, here and in
     * getAutoPayment.
     */
    fun getBalance(type: PaymentInfo.Type): Double =
        if (type == PaymentInfo.Type.REPAIR) repairsBalance else utilitiesBalance

    fun getAutoPayment(type: PaymentInfo.Type): AutoPayment? =
        if (type == PaymentInfo.Type.REPAIR) repairsAutoPayment else utilitiesAutoPayment
}
