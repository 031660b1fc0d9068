/*
 * User actions of the catalogue; here, only a tap on a card, by service id.
 */
package ru.velrefen.modern.ui.screens.services

sealed class ServicesScreenEvent {
    data class OnServiceCardClick(val serviceId: Long) : ServicesScreenEvent()
}
