/*
 * The dashboard's navigation destination, found by its "dashboard" route.
 */
package ru.velrefen.modern.ui.navigation

object Dashboard : Destination {
    override val route: String
        get() = "dashboard"
}
