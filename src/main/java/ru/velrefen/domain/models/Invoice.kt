/*
 * Describes a bill with its service lines, basis and attachments; every field has a default, so
 * Invoice() is an empty bill of sum 0, and a sum of 12345 stands for 123.45.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bill; sum is in hundredths (kopecks), as PaymentInfo keeps its balance. */
@Parcelize
class Invoice(
    val id: Long = 0,
    val title: String? = null,
    val billNumber: String? = null,
    val sum: Long = 0,
    val billServices: List<BillService>? = null,
    val paymentServiceBasis: Service? = null,
    val paymentTicketBasis: Request? = null,
    val attachments: List<AttachedFile>? = null
) : Parcelable {

    @Parcelize
    class BillService(val name: String?, val sum: Long) : Parcelable
}
