/*
 * Each navigation object names the route its screen is registered under.
 */
package ru.velrefen.modern.ui.navigation

interface Destination {
    val route: String
}
