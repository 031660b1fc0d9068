/*
 * Holds an account number, its utilities balance and a date, all nullable and mutable.
 */
package ru.velrefen.domain.models

class AccountData(
    var accountNumber: String?,
    var utilitiesBalance: Long?,
    var date: String?
)
