/*
 * A one-off event, not kept in state, that tells the UI to open notification settings.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

sealed class NotificationsSettingsSideEffect {
    object OpenNotificationSettings : NotificationsSettingsSideEffect()
}
