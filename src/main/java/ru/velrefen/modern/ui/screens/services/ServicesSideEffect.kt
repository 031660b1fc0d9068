/*
 * One-shot effects for the catalogue screen: open the service with this id.
 */
package ru.velrefen.modern.ui.screens.services

sealed class ServicesSideEffect {
    data class OpenServiceSideEffect(val serviceId: Long) : ServicesSideEffect()
}
