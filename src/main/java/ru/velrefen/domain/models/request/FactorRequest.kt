/*
 * Request body naming the second factor, sent to the factor binding and code endpoints.
 */
package ru.velrefen.domain.models.request

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

data class FactorRequest(val factor: SecondFactorAuthType)
