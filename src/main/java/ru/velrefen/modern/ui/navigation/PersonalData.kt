/*
 * The personal data destination and the bundle keys for a person's names, phone and email.
 */
package ru.velrefen.modern.ui.navigation

object PersonalData : Destination {
    override val route: String
        get() = "personalData"
    const val FIRST_NAME = "firstName"
    const val LAST_NAME = "lastName"
    const val MIDDLE_NAME = "middleName"
    const val PHONE_NUMBER = "phoneNumber"
    const val EMAIL = "email"
}
