/*
 * Holds an account number, sum and receipt period; the secondary constructor copies them from the
 * same-named RegistrationData fields.
 */
package ru.velrefen.domain.models

import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import java.util.Date

class FindAccountsData(val manualAccountNumber: String?, val sum: Long?, val receiptPeriod: Date?) {
    constructor(data: RegistrationData) : this(data.manualAccountNumber, data.sum, data.receiptPeriod)
}
