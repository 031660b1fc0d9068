/*
 * One chip of the catalogue's chip row: the service id, its name and an optional icon.
 */
package ru.velrefen.modern.ui.screens.services.components

data class ServiceChips(
    val serviceId: Long,
    val serviceName: String,
    val serviceIconUrl: String?
)
