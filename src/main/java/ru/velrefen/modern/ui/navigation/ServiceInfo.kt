/*
 * Supplies the serviceInfo route and four key names whose values equal those of
 * NewKppCreateRequest.
 */
package ru.velrefen.modern.ui.navigation

object ServiceInfo: Destination {
    const val CACHED_CONFIGURATION_ITEM = "cachedConfigurationItem"
    const val SERVICE_ID = "serviceId"
    const val SYSTEM_SERVICE_NAME = "systemServiceName"
    const val SOURCE = "source"
    override val route: String
        get() = "serviceInfo"
}
