package ru.velrefen.utils

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.velrefen.R
import ru.velrefen.helpers.PhoneNumberHelper

@RunWith(RobolectricTestRunner::class)
class PhoneInputTest {

    @Test
    fun correctionKeepsDigitsAndSeparatesOnlyRawNumbers() {
        assertEquals("+79123456789", correctPhoneWithPlus("+7 (912) 345-67-89"))
        assertEquals("79123456789", correctPhoneWithoutPlus("+7 (912) 345-67-89"))
        assertEquals("+7 912 345-67-89", correctPhoneWithSeparates("79123456789"))
        assertEquals("+7 912", correctPhoneWithSeparates("+7 912"))
        assertEquals("+7 912 345-67-89", PhoneNumberHelper.parse("8 912 345 67 89", "ru"))
        assertEquals("9123", PhoneNumberHelper.parse("9123", "ru"))
    }

    @Test
    fun phoneMaskFormatsTypedAndPastedDigits() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light
        )
        val field = TextInputEditText(context)
        field.setMask(Mask.PHONE)

        field.setText("79123456789")
        assertEquals("+7 912 345-67-89", field.text.toString())

        field.setText("")
        "8912".forEach { field.text!!.append(it) }
        assertEquals("+8 912 ", field.text.toString())
        // Letters and extra digits are dropped.
        field.setText("7a912345678901")
        assertEquals("+7 912 345-67-89", field.text.toString())
    }
}
