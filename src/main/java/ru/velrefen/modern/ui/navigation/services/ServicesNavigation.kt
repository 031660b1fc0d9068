/*
 * Helpers on the NavHostController that open each services destination. Each packs its values into
 * an argument bundle under the route's own keys, then calls navigate with navOptions that set
 * launchSingleTop. The route builders in this package read those same keys back, so a renamed key
 * or a changed value type here must be changed in the reader as well.
 */
package ru.velrefen.modern.ui.navigation.services

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.NewKppCreateRequest
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.Subcategory
import ru.velrefen.modern.ui.navigation.navigate

/**
 * A fake category (id -1) travels as a whole, since the server can't give it by its id.
 */
fun NavHostController.navigateToCategory(
    serviceId: Long,
    category: Service?,
    fastTicketTypeId: Long,
    configurationItem: ConfigurationItem?
) {
    // The whole Service goes into the bundle next to the plain ids. bundleOf stores a null
    // category or configuration item as a null entry, which reads back as null.
    this.navigate(
        route = Category.route,
        args = bundleOf(
            Category.SERVICE_ID to serviceId,
            Category.FAKE_SERVICE to category,
            Category.FOCUSED_SERVICE_ID to fastTicketTypeId,
            Category.CACHED_CONFIGURATION_ITEM to configurationItem
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * Opens a subcategory by its display name. The route turns a missing name into an empty string.
 */
fun NavHostController.navigateToSubcategory(
    serviceId: Long,
    configurationItem: ConfigurationItem?,
    subcategoryName: String
) {
    this.navigate(
        route = Subcategory.route,
        args = bundleOf(
            Subcategory.SERVICE_ID to serviceId,
            Subcategory.CACHED_CONFIGURATION_ITEM to configurationItem,
            Subcategory.SUBCATEGORY_NAME to subcategoryName
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * systemServiceName and startSource may be null and are stored as null entries. The service id is
 * always put, so the route's -1 fallback is not reached through this helper.
 */
fun NavHostController.navigateToServiceInfo(
    serviceId: Long,
    systemServiceName: String?,
    startSource: String?,
    configurationItem: ConfigurationItem?
) {
    this.navigate(
        route = ServiceInfo.route,
        args = bundleOf(
            ServiceInfo.SERVICE_ID to serviceId,
            ServiceInfo.SYSTEM_SERVICE_NAME to systemServiceName,
            ServiceInfo.SOURCE to startSource,
            ServiceInfo.CACHED_CONFIGURATION_ITEM to configurationItem
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * availableSubject is stored under the SYSTEM_SERVICE_NAME key, not under a key of its own.
 */
fun NavHostController.navigateToNewKppCreateRequest(
    serviceId: Long,
    availableSubject: String?,
    startSource: String?,
    configurationItem: ConfigurationItem?
) {
    this.navigate(
        route = NewKppCreateRequest.route,
        args = bundleOf(
            NewKppCreateRequest.SERVICE_ID to serviceId,
            NewKppCreateRequest.SYSTEM_SERVICE_NAME to availableSubject,
            NewKppCreateRequest.SOURCE to startSource,
            NewKppCreateRequest.CACHED_CONFIGURATION_ITEM to configurationItem
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * serviceProductCount defaults to -1, the same fallback the new-request route uses, so "no count"
 * reads the same whether the key is sent or missing. Both slot arguments default to null.
 */
fun NavHostController.navigateToNewRequest(
    serviceId: Long,
    reportCid: Long?,
    startSource: String?,
    configurationItem: ConfigurationItem?,
    serviceProductCount: Int = -1,
    datesTimeSlot: DatesTimeSlot? = null,
    timeSlot: TimeSlot? = null
) {
    // reportCid is a nullable Long, so a null id is stored as a null entry rather than as 0.
    this.navigate(
        route = NewRequest.route,
        args = bundleOf(
            NewRequest.SERVICE_ID to serviceId,
            NewRequest.REPORT_CID to reportCid,
            NewRequest.SOURCE to startSource,
            NewRequest.CACHED_CONFIGURATION_ITEM to configurationItem,
            NewRequest.SERVICE_PRODUCT_COUNT to serviceProductCount,
            NewRequest.DATES_TIME_SLOT to datesTimeSlot,
            NewRequest.TIME_SLOT to timeSlot
        ),
        navOptions = { launchSingleTop = true }
    )
}
