/*
 * Holds the personal data, esiaId and chosen configuration item of a tenant, all nullable with
 * defaults.
 */
package ru.velrefen.domain.models

import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import java.util.Date

class RegisterTenantInfo(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val esiaId: String? = null,
    val birthDate: Date? = null,
    val configurationItem: ConfigurationItem? = null
) {
    /**
     * Copies RegistrationData fields by position, so their order must match the primary
     * constructor; swapping two String arguments would still compile.
     */
    constructor(data: RegistrationData) : this(
        data.firstName, data.middleName, data.lastName, data.email, data.phone, data.esiaId,
        data.birthDate, data.configurationItem
    )
}
