/*
 * Supplies the phoneNumberScreen route and one key name, phoneNumber, for this destination.
 */
package ru.velrefen.modern.ui.navigation

object PhoneNumberScreen: Destination {
    const val PHONE_NUMBER = "phoneNumber"
    override val route: String
        get() = "phoneNumberScreen"
}
