/*
 * The result enums name each way an email or phone input can be rejected; Validators trims the
 * input and returns the first rule that fails.
 */
package ru.velrefen.utils

import android.util.Patterns

enum class EmailValidationResult {
    VALID,
    EQUAL_TO_PREVIOUS_EMAIL,
    WRONG_FORMAT,
    EMPTY
}

enum class PhoneNumberValidationResult {
    VALID,
    EQUAL_TO_PREVIOUS_NUMBER,
    WRONG_FORMAT,
    EMPTY,
    WRONG_LENGTH
}

object Validators {
    private const val PHONE_LENGTH = 11
    /**
     * matches needs the whole string to consist of these characters, so one letter anywhere gives
     * WRONG_FORMAT.
     */
    private val phoneCharacters = Regex("[0-9+\\-() ]+")

    /**
     * Checks in this order: empty, format, same as the previous address (case ignored).
     */
    fun validateEmail(email: String, previousEmail: String): EmailValidationResult {
        val value = email.trim()
        return when {
            // Trimming comes first, so an input of spaces alone is EMPTY, not WRONG_FORMAT.
            value.isEmpty() -> EmailValidationResult.EMPTY
            !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> EmailValidationResult.WRONG_FORMAT
            value.equals(previousEmail.trim(), true) -> EmailValidationResult.EQUAL_TO_PREVIOUS_EMAIL
            else -> EmailValidationResult.VALID
        }
    }

    /**
     * Checks in this order: empty, characters (digits, '+', '-', brackets and spaces), eleven
     * digits, same digits as the previous number.
     */
    fun validatePhoneNumber(phone: String, previous: String): PhoneNumberValidationResult {
        val value = phone.trim()
        val digits = correctPhoneWithoutPlus(value)
        return when {
            value.isEmpty() -> PhoneNumberValidationResult.EMPTY
            !phoneCharacters.matches(value) -> PhoneNumberValidationResult.WRONG_FORMAT
            // Length is checked before the comparison with the previous number, so an eleven-digit
            // count is needed before EQUAL_TO_PREVIOUS_NUMBER can be returned.
            digits.length != PHONE_LENGTH -> PhoneNumberValidationResult.WRONG_LENGTH
            digits == correctPhoneWithoutPlus(previous) ->
                PhoneNumberValidationResult.EQUAL_TO_PREVIOUS_NUMBER
            else -> PhoneNumberValidationResult.VALID
        }
    }
}
