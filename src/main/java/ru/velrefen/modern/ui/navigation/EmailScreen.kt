/*
 * Supplies the emailScreen route and an "email" key constant for this destination.
 */
package ru.velrefen.modern.ui.navigation

object EmailScreen : Destination {
    override val route: String
        get() = "emailScreen"
    const val EMAIL = "email"
}
