/*
 * Collects the mutable settings passed to the payment widget calls; only paymentType goes through
 * the constructor, and @JvmOverloads also gives Java callers a no-argument constructor that leaves
 * it null.
 */
package ru.velrefen.domain.models

/** The payment widget's settings; its fields go to the widget as they are named here. */
class PaymoSettingsData @JvmOverloads constructor(var paymentType: PaymentTypes? = null) {
    /**
     * This and every field below start null and are filled one by one after construction.
     */
    var serviceType: ServiceTypes? = null
    var email: String? = null
    var configurationItemId: Long? = null
    var billId: Long? = null
    var ls: String? = null
    var payBik: String? = null
    var payName: String? = null
    var payAccount: String? = null
    var payDestination: String? = null
    var payInn: String? = null
    var payKpp: String? = null
    var payerName: String? = null
    var payerAddress: String? = null
    var payBank: String? = null
    var payKor: String? = null
    var payPeriod: String? = null

    enum class PaymentTypes {
        COMMON_REPAIRS, COMMON_UTILITIES, COMMON_BY_ACCOUNTS, PERSONAL_ACCOUNT, BILL, OPEN_REQUISITES
    }

    enum class ServiceTypes {
        REPAIR, UTILITIES, UTILITIES_WITH_INSURANCE
    }
}
