// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentData (play-services-wallet is
// not served): the payment result as the JSON Google Pay returns.
package com.google.android.gms.wallet

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentData = PaymentData(json)
    }
}
