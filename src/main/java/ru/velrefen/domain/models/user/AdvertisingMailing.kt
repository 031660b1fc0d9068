/*
 * Whether the user accepts advertising mail, as held in User.advertisingMailing.
 */
package ru.velrefen.domain.models.user

enum class AdvertisingMailing {
    ACCEPT,
    DECLINE
}
