/*
 * Helpers for phone input: a masked-input watcher for text fields and three functions that rewrite
 * phone strings, either to digits with or without a leading plus, or to a spaced and hyphenated
 * layout.
 */
package ru.velrefen.utils

import com.google.android.material.textfield.TextInputEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

fun TextInputEditText.setMask(mask: Mask) {
    when(mask) {
        Mask.PHONE -> { setPhoneMask(this) }
    }
}

/**
 * Each call adds a new watcher to the field, so calling it twice on one field attaches two masks.
 */
fun setPhoneMask(editText: TextInputEditText) {
    val mask = "+[0] [000] [000]-[00]-[00]"
    val listener = MaskedTextChangedListener(mask, true, editText, null, null)
    editText.addTextChangedListener(listener)
}

/**
 * Drops every non-digit and adds a plus sign, so "8 (999) 123" gives "+8999123" and an empty
 * string gives "+".
 */
fun correctPhoneWithPlus(phone: String): String {
    val builder = StringBuilder()
    builder.append("+")
    for (ch in phone)
        if (ch in '0'..'9') {
            builder.append(ch)
        }

    return builder.toString()
}

/**
 * Input that already has a plus sign or a hyphen is returned unchanged. Otherwise separators go
 * before the characters at indexes 1, 4, 7 and 9, so "79991234567" gives "+7 999 123-45-67".
 */
fun correctPhoneWithSeparates(phone: String): String {
    if (phone.contains('+') || phone.contains('-'))
        return phone

    var builder = StringBuilder()
    builder.append("+")
    for ((index, ch) in phone.withIndex()) {
        when(index) {
            1 -> builder.append(" ")
            4 -> builder.append(" ")
            7 -> builder.append("-")
            9 -> builder.append("-")
            else -> { }
        }
        builder.append(ch)
    }

    return builder.toString()
}

/**
 * Same as correctPhoneWithPlus without the plus sign, so an empty or digit-free input gives "".
 */
fun correctPhoneWithoutPlus(phone: String): String {
    val builder = StringBuilder()
    builder.append("")
    for (ch in phone)
        if (ch in '0'..'9') {
            builder.append(ch)
        }

    return builder.toString()
}
