/*
 * Parses a receipt QR string into a QrData by splitting it into Key=Value fields and copying the
 * known keys into the matching properties.
 */
package ru.velrefen.helpers

import kotlin.jvm.JvmStatic
import ru.velrefen.domain.models.QrData

/**
 * Reads a payment receipt QR code (GOST R 56042): a header such as "ST00012", then
 * "Key=Value" fields split by the character that follows the header, usually '|'.
 */
object QrReceiptParser {
    private const val HEADER_LENGTH = 7

    /**
     * Keys are matched case-insensitively; unknown keys are skipped. The sum is in kopecks.
     */
    @JvmStatic
    fun parse(qrString: String): QrData {
        val data = QrData()
        // The header is HEADER_LENGTH characters long, so the separator is read right after it. A
        // string of seven characters or fewer falls back to '|'.
        val separator = if (qrString.length > HEADER_LENGTH) qrString[HEADER_LENGTH] else '|'
        // drop(1) skips the header. For "ST00012|Name=A|Sum=150000", the fields are "Name=A" and
        // "Sum=150000".
        qrString.split(separator).drop(1).forEach { field ->
            val value = field.substringAfter('=', "")
            // Only the text after the first '=' is the value. A field without '=' gets the key ""
            // and is skipped, and a repeated key keeps its last value. A sum that isn't a whole
            // number becomes 0.
            when (field.substringBefore('=', "").trim().lowercase()) {
                "name" -> data.recipientName = value
                "personalacc" -> data.personalAcc = value
                "bankname" -> data.bankName = value
                "bic" -> data.bic = value
                "correspacc" -> data.correspAcc = value
                "payeeinn" -> data.payeeINN = value
                "sum" -> data.sum = value.trim().toLongOrNull() ?: 0
                "purpose" -> data.purpose = value
                "lastname" -> data.lastName = value
                "firstname" -> data.firstName = value
                "middlename" -> data.middleName = value
                "payeraddress" -> data.payerAddress = value
                "persacc" -> data.persAcc = value
                "paymperiod" -> data.paymPeriod = value
            }
        }
        return data
    }
}
