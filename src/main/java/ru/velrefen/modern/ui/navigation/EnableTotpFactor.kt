/*
 * Supplies the enableTotpFactor route and the name of its totpSecretKey key.
 */
package ru.velrefen.modern.ui.navigation

object EnableTotpFactor: Destination {
    override val route: String
        get() = "enableTotpFactor"

    const val TOTP_SECRET_KEY = "totpSecretKey"
}
