/*
 * Implements Destination with the fixed route newPropertyScreen and no key constants.
 */
package ru.velrefen.modern.ui.navigation

object NewPropertyScreen: Destination {
    override val route: String
        get() = "newPropertyScreen"
}
