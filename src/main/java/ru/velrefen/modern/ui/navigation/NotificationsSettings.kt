/*
 * The route string is notificationSettings, without the plural s of the object name, so lookups
 * need that exact spelling.
 */
package ru.velrefen.modern.ui.navigation

object NotificationsSettings: Destination {
    override val route: String
        get() = "notificationSettings"
}
