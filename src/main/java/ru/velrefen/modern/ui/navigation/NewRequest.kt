/*
 * The new-request destination and the bundle keys that open it; whoever puts arguments and whoever
 * reads them must use these same keys.
 */
package ru.velrefen.modern.ui.navigation

object NewRequest : Destination {
    const val CACHED_CONFIGURATION_ITEM = "cachedConfigurationItem"
    const val SERVICE_ID = "serviceId"
    const val REPORT_CID = "reportCid"
    const val SOURCE = "source"
    const val SERVICE_PRODUCT_COUNT = "serviceProductCount"
    const val DATES_TIME_SLOT = "datesTimeSlot"
    const val TIME_SLOT = "timeSlot"
    override val route: String
        get() = "newRequest"
}
