package ru.velrefen.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    @Test
    fun emailResults() {
        assertEquals(EmailValidationResult.EMPTY, Validators.validateEmail(" ", "a@b.ru"))
        assertEquals(EmailValidationResult.WRONG_FORMAT, Validators.validateEmail("a@b", ""))
        assertEquals(
            EmailValidationResult.EQUAL_TO_PREVIOUS_EMAIL,
            Validators.validateEmail("User@Mail.ru", "user@mail.ru")
        )
        assertEquals(EmailValidationResult.VALID, Validators.validateEmail("new@mail.ru", "user@mail.ru"))
    }

    @Test
    fun phoneResults() {
        val previous = "+7 912 345-67-89"
        assertEquals(PhoneNumberValidationResult.EMPTY, Validators.validatePhoneNumber("", previous))
        assertEquals(
            PhoneNumberValidationResult.WRONG_FORMAT,
            Validators.validatePhoneNumber("+7 912 abc", previous)
        )
        assertEquals(
            PhoneNumberValidationResult.WRONG_LENGTH,
            Validators.validatePhoneNumber("+7 912 345-67", previous)
        )
        assertEquals(
            PhoneNumberValidationResult.EQUAL_TO_PREVIOUS_NUMBER,
            Validators.validatePhoneNumber("79123456789", previous)
        )
        assertEquals(
            PhoneNumberValidationResult.VALID,
            Validators.validatePhoneNumber("+7 (912) 345-67-80", previous)
        )
    }
}
