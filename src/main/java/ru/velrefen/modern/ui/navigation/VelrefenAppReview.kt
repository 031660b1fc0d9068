/*
 * Implements Destination with the fixed route velrefenAppReview and no key constants.
 */
package ru.velrefen.modern.ui.navigation

object VelrefenAppReview: Destination {
    override val route: String
        get() = "velrefenAppReview"
}
