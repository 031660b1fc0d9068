/*
 * Sign-in modes: the legacy flow or the new one, by second-factor use.
 */
package ru.velrefen.modern.data.network.dto.registration

enum class AuthMode {
    LEGACY,
    NEW_WITHOUT_SECOND_FACTOR_AUTH,
    NEW_WITH_SECOND_FACTOR_AUTH,
    NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED
}
