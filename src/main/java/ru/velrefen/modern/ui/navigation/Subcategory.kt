/*
 * Supplies the subcategory route and three key names; the first two share their values with
 * Category.
 */
package ru.velrefen.modern.ui.navigation

object Subcategory: Destination {
    override val route: String
        get() = "subcategory"
    const val CACHED_CONFIGURATION_ITEM = "cachedConfigurationItem"
    const val SERVICE_ID = "serviceId"
    const val SUBCATEGORY_NAME = "subcategoryName"
}
