/*
 * Supplies the property route and two key names: cachedConfigurationItems, which is plural, and
 * email.
 */
package ru.velrefen.modern.ui.navigation

object Property: Destination {
    override val route: String
        get() = "property"
    const val CACHED_CONFIGURATION_ITEMS = "cachedConfigurationItems"
    const val EMAIL = "email"
}
