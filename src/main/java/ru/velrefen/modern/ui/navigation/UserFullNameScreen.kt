/*
 * Supplies the userFullNameScreen route and three name keys; USER_LAST_NAME holds the string
 * userSurname.
 */
package ru.velrefen.modern.ui.navigation

object UserFullNameScreen : Destination {
    override val route: String
        get() = "userFullNameScreen"
    const val USER_NAME = "userName"
    const val USER_MIDDLE_NAME = "userMiddleName"
    const val USER_LAST_NAME = "userSurname"
}
