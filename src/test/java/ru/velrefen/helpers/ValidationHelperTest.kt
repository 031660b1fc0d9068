/*
 * Drives ValidationHelper's phone rule through its chained builder. Each value is added as a keyed
 * field, and validate then calls either onSuccess or onError with the collected errors, never
 * both.
 */
package ru.velrefen.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.velrefen.R

@RunWith(RobolectricTestRunner::class)
class ValidationHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A new helper is built on every call. Each value becomes field phone0, phone1 and so on, and
     * the errors are returned, or null on success.
     */
    private fun validatePhone(vararg phones: Any?): ValidationHelper.ValidationErrors? {
        var errors: ValidationHelper.ValidationErrors? = null
        var succeeded = false
        val helper = ValidationHelper.init()
        phones.forEachIndexed { i, phone ->
            helper.field(ValidationHelper.ValidationObject(phone, "phone$i")).validatePhone(context)
        }
        helper.onSuccess { succeeded = true }.onError { errors = it }.validate()
        // Exactly one callback must fire: success when no errors came back, the error callback
        // otherwise.
        assertEquals(errors == null, succeeded)
        return errors
    }

    @Test
    fun phoneCheckReportsFormatOrMissingPhoneAndPassesDigits() {
        assertNull(validatePhone("+79123456789", "7,912"))

        // Spaces and a short digit run give the format error, and fullError then holds that single
        // message.
        val format = validatePhone("+7 912 345")!!
        assertEquals(context.getString(R.string.phone_format_error), format.fullError)

        // An empty string and null both count as missing. Each invalid field is listed by key in
        // the order it was added, and fullError joins their messages with a newline.
        val missing = validatePhone("", null)!!
        val noPhone = context.getString(R.string.no_phone_error)
        assertEquals(listOf("phone0", "phone1"), missing.invalidObjects.map { it.key })
        assertEquals("$noPhone\n$noPhone", missing.fullError)
    }

    @Test
    fun minPhoneLengthIsStrictlyAboveEight() {
        val helper = ValidationHelper.init()
        // MIN_PHONE_LENGTH itself fails and one more passes, so the bound is exclusive.
        assertFalse(helper.validateMinPhoneLength(ValidationHelper.MIN_PHONE_LENGTH))
        assertTrue(helper.validateMinPhoneLength(ValidationHelper.MIN_PHONE_LENGTH + 1))
    }
}
