/*
 * Formats the phone field while the user types and strips the formatting before a number is sent.
 * Every replacement of the field's text is followed by moving the caret to its end.
 */
package ru.velrefen.utils

import android.content.Context
import android.widget.EditText
import ru.velrefen.R

object UtilsForPhoneNumber {
    /**
     * Eleven digits with the country code included, as in 79123456789.
     */
    private const val PHONE_LENGTH = 11

    /**
     * The number as sent to the server: '+' and digits only, "+7 912 345-67-89" gives
     * "+79123456789".
     */
    fun getPhoneNumber(phone: String): String = phone.filter { it == '+' || it in '0'..'9' }

    /**
     * Shows [text] in the "+7 912 345-67-89" form; with no digits after the country code the field
     * keeps only the code prefix. The field is set only when its text differs, so the caller's
     * watcher is not called again for the same text.
     */
    fun setPhoneNumberTextWatched(text: String, editText: EditText, context: Context) {
        val digits = correctPhoneWithoutPlus(text)
        // One digit or none means at most the country code was typed, so the field shows the hint
        // text instead of a formatted number.
        val formatted = if (digits.length <= 1) context.getString(R.string.text_phone_hint)
        else correctPhoneWithSeparates(digits)
        if (editText.text.toString() != formatted) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }

    /**
     * For the moe flavour the number is cut to eleven digits; the caret stays at the end.
     */
    fun checkPhoneNumber(flavor: String, editText: EditText) {
        if (flavor != FLAVOR_MOE) return
        val digits = correctPhoneWithoutPlus(editText.text.toString())
        // With 12 digits typed, only the first 11 are kept and formatted again.
        if (digits.length > PHONE_LENGTH) {
            val formatted = correctPhoneWithSeparates(digits.take(PHONE_LENGTH))
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }
}
