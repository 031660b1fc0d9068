/*
 * Checks that PaymentInfo keeps its balance as a rounded whole number of hundredths, and that it
 * derives the sign and absolute value from that number. It also checks that writeToParcel followed
 * by CREATOR gives back every field, including a null payment system.
 */
package ru.velrefen.domain.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentInfoTest {

    @Test
    fun balanceIsKeptInHundredthsRounded() {
        val info = PaymentInfo()
        // 12.34 is stored as 1234: the balance is a Long counted in hundredths.
        info.setBalance(12.34)
        assertEquals(1234L, info.balance)
        // The sign is kept: -0.5 becomes -50, isBalanceNegative is true and absoluteBalance gives
        // 50.
        info.setBalance(-0.5)
        assertEquals(-50L, info.balance)
        assertTrue(info.isBalanceNegative)
        assertEquals(50L, info.absoluteBalance)
    }

    @Test
    fun parcelRoundTripKeepsEveryFieldAndANullSystem() {
        val info = PaymentInfo().apply {
            serviceType = PaymentInfo.Type.BULK_REPAIR_PAYMENT
            paymentSystem = null
            // -75.5 becomes -7550 hundredths, which the copy must carry unchanged.
            setBalance(-75.5)
            rebill = true
            email = "a@b.ru"
        }
        val parcel = Parcel.obtain()
        // This goes straight through writeToParcel and CREATOR rather than a Bundle, so writing
        // and reading must follow the same field order.
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = PaymentInfo.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(PaymentInfo.Type.BULK_REPAIR_PAYMENT, copy.serviceType)
        assertNull(copy.paymentSystem)
        assertEquals(-7550L, copy.balance)
        assertTrue(copy.rebill)
        assertEquals("a@b.ru", copy.email)
        // A zero balance does not count as negative.
        assertFalse(PaymentInfo().apply { setBalance(0.0) }.isBalanceNegative)
    }
}
