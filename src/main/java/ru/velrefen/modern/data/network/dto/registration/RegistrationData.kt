/*
 * Mutable sign-up form state that screens fill step by step; @Parcelize makes it Parcelable so the
 * whole object can pass between screens in a Bundle. Each check reads only its own fields, so a
 * screen validates just its own step. isReceiptPeriodValid is false for a null period, because
 * null == false fails, and also for a date after now. hasData counts names, email, account number,
 * sum and receipt period, but not phone, address, birth date or Esia id.
 */
package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.domain.models.ConfigurationItem
import java.util.Date

/** What a tenant enters while signing up, carried from screen to screen. */
@Parcelize
class RegistrationData(
    var phone: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var birthDate: Date? = null,
    var esiaId: String? = null,
    var city: String? = null,
    var street: String? = null,
    var house: String? = null,
    var housing: String? = null,
    var number: String? = null,
    var configurationItem: ConfigurationItem? = null,
    var manualAccountNumber: String? = null,
    var sum: Long? = null,
    var receiptPeriod: Date? = null,
    var aisAccount: AisAccount? = null,
    var alreadySendConfirmCode: Boolean = false
) : Parcelable {

    /** "Фамилия Имя Отчество", skipping the parts that are missing. */
    val fullName: String
        get() = listOf(lastName, firstName, middleName).filter { !it.isNullOrBlank() }.joinToString(" ")

    /** City, street and house are filled; building and flat may stay empty. */
    fun isAddressValid(): Boolean = !city.isNullOrBlank() && !street.isNullOrBlank() && !house.isNullOrBlank()

    /**
     * Middle name is optional, and a whitespace-only first or last name counts as missing.
     */
    fun isNameValid(): Boolean = !firstName.isNullOrBlank() && !lastName.isNullOrBlank()

    /** A period is chosen and is not later than now. */
    fun isReceiptPeriodValid(): Boolean = receiptPeriod?.after(Date()) == false

    /** Something has been entered already, so a screen shows it instead of a blank form. */
    fun hasData(): Boolean = listOf(firstName, lastName, middleName, email, manualAccountNumber)
        .any { !it.isNullOrBlank() } || sum != null || receiptPeriod != null
}
