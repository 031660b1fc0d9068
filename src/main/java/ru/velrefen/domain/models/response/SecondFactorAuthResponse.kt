/*
 * One bound second factor, with a nullable confirmation flag.
 */
package ru.velrefen.domain.models.response

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

data class SecondFactorAuthResponse(val factor: SecondFactorAuthType, val confirmed: Boolean?)
