/*
 * Second factors as listed in AuthenticationResponse.factors: phone, email or TOTP.
 */
package ru.velrefen.modern.data.network.dto.registration

enum class SecondFactorAuthType {
    PHONE,
    EMAIL,
    TOTP
}
