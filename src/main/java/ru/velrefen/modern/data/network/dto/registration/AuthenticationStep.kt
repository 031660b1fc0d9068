/*
 * Values of AuthenticationResponse.result: signed in, or a second factor to set up or pass.
 */
package ru.velrefen.modern.data.network.dto.registration

enum class AuthenticationStep {
    SUCCESS,
    SECOND_FACTOR_AUTH_SETUP_REQUIRED,
    SECOND_FACTOR_AUTH_REQUIRED
}
