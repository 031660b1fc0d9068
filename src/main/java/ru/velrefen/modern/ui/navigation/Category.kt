/*
 * Supplies the category route and key names; serviceId and cachedConfigurationItem values match
 * those in other destinations.
 */
package ru.velrefen.modern.ui.navigation

object Category: Destination {
    const val CACHED_CONFIGURATION_ITEM = "cachedConfigurationItem"
    const val SERVICE_ID = "serviceId"
    const val FOCUSED_SERVICE_ID = "focusedServiceId"
    const val FAKE_SERVICE = "fakeService"
    override val route: String
        get() = "category"
}
