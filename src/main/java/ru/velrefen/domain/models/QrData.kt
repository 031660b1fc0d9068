/*
 * Carries fields read from a payment QR code through a Parcel, with helpers that turn the period
 * into a Date and join the name parts; lastName "L", a blank firstName and middleName "M" give "L
 * M", all missing gives an empty string.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/** Fields of a payment QR receipt (GOST R 56042), under its own names; sum is in kopecks. */
@Parcelize
class QrData(
    var paymPeriod: String? = null,
    var purpose: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var payerAddress: String? = null,
    var persAcc: String? = null,
    var bankName: String? = null,
    var bic: String? = null,
    var correspAcc: String? = null,
    var personalAcc: String? = null,
    var recipientName: String? = null,
    var payeeINN: String? = null,
    var sum: Long? = 0
) : Parcelable {

    /** The period "MMyy" as a date; today when the period is missing or unreadable. */
    fun getPaymPeriodDate(): Date = try {
        // A fresh SimpleDateFormat per call, so no instance is shared across threads; the missing
        // day becomes the first of the month, and default lenient parsing rolls month 13 into the
        // next year instead of throwing.
        paymPeriod?.let { SimpleDateFormat("MMyy").parse(it) } ?: Date()
    } catch (e: ParseException) {
        Date()
    }

    /** "Фамилия Имя Отчество", skipping the parts that are missing. */
    fun getFullUserName(): String =
        listOf(lastName, firstName, middleName).filter { !it.isNullOrBlank() }.joinToString(" ")
}
