/*
 * Normalises Russian phone numbers to 11 digits starting with 7 before passing them to
 * correctPhoneWithSeparates.
 */
package ru.velrefen.helpers

import ru.velrefen.utils.correctPhoneWithSeparates

object PhoneNumberHelper {
    private const val RU_REGION = "ru"
    private const val RU_PHONE_LENGTH = 11

    /**
     * Shows a Russian number in the "+7 912 345-67-89" form: a leading 8 becomes 7 and ten digits
     * get the 7 in front. Other regions and other lengths come back as given.
     */
    fun parse(phone: String, region: String): String {
        if (!region.equals(RU_REGION, true)) return phone
        var digits = phone.filter { it in '0'..'9' }
        // "8 (912) 345-67-89" gives the digits "89123456789", whose leading 8 then becomes 7.
        // "9123456789" gets its 7 in front first.
        if (digits.length == RU_PHONE_LENGTH - 1) digits = "7$digits"
        if (digits.length != RU_PHONE_LENGTH) return phone
        if (digits.startsWith("8")) digits = "7" + digits.substring(1)
        return correctPhoneWithSeparates(digits)
    }
}
