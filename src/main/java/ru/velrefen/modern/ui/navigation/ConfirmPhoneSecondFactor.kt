/*
 * Gives the confirmPhoneSecondFactor destination its route, a fixed string returned by the getter.
 */
package ru.velrefen.modern.ui.navigation

object ConfirmPhoneSecondFactor: Destination {
    override val route: String
        get() = "confirmPhoneSecondFactor"
}
