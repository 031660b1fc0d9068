/*
 * Supplies the newKppCreateRequest route and four key names; ServiceInfo declares the same four
 * names with identical string values.
 */
package ru.velrefen.modern.ui.navigation

object NewKppCreateRequest: Destination {
    const val CACHED_CONFIGURATION_ITEM = "cachedConfigurationItem"
    const val SERVICE_ID = "serviceId"
    const val SYSTEM_SERVICE_NAME = "systemServiceName"
    const val SOURCE = "source"
    override val route: String
        get() = "newKppCreateRequest"
}
