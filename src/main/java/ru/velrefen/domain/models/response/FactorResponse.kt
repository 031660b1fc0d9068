/*
 * Result of binding a factor: an optional TOTP secret and a confirmation flag.
 */
package ru.velrefen.domain.models.response

data class FactorResponse(val totpSecretKey: String?, val confirmed: Boolean?)
