/*
 * Holds the company's bank and payee details from getCompanyPaymentInfo, every field nullable.
 */
package ru.velrefen.domain.models

class CompanyPaymentInfo(
    val bankName: String?,
    val bankBic: String?,
    val correspondentBillNumber: String?,
    val ratedBillNumber: String?,
    val paymentReceiver: String?,
    val itn: String?
)
