/*
 * Implements Destination with a fixed route string, "documents", and no key constants.
 */
package ru.velrefen.modern.ui.navigation

object Documents : Destination {
    override val route: String
        get() = "documents"
}
