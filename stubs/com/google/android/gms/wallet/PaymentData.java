// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, not served).
// Google Pay is unavailable here, so no payment data is ever made; the type only lets the callers
// that receive one compile.
package com.google.android.gms.wallet;

public final class PaymentData {
    private PaymentData() {
    }
}
