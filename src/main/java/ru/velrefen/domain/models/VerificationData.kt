/*
 * Holds an account number, sum, receipt period and an AisAccount; the secondary constructor copies
 * them from the same-named RegistrationData fields.
 */
package ru.velrefen.domain.models

import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import java.util.Date

class VerificationData(
    val manualAccountNumber: String?,
    val sum: Long?,
    val receiptPeriod: Date?,
    val aisAccount: AisAccount?
) {
    constructor(data: RegistrationData) :
        this(data.manualAccountNumber, data.sum, data.receiptPeriod, data.aisAccount)
}
