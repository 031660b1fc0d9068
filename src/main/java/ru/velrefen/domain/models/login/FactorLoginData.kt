/*
 * Pairs a second factor type with its confirmation code; compared by value.
 */
package ru.velrefen.domain.models.login

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

data class FactorLoginData(val type: SecondFactorAuthType, val confirmCode: String)
