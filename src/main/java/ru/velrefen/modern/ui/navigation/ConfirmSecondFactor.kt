/*
 * Supplies the confirmSecondFactor route, plus the key name "factor" as a constant.
 */
package ru.velrefen.modern.ui.navigation

object ConfirmSecondFactor: Destination {
    override val route: String
        get() = "confirmSecondFactor"
    const val FACTOR = "factor"
}
