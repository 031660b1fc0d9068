/*
 * Holds five nullable address parts; the secondary constructor copies them one to one from the
 * same-named RegistrationData fields.
 */
package ru.velrefen.domain.models

import ru.velrefen.modern.data.network.dto.registration.RegistrationData

class CheckOwnerData(
    val city: String?,
    val street: String?,
    val house: String?,
    val housing: String?,
    val number: String?
) {
    constructor(data: RegistrationData) : this(data.city, data.street, data.house, data.housing, data.number)
}
