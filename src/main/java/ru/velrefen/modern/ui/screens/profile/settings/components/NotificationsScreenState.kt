/*
 * Notification settings content: Loading, Error, or Success with two mailing flags that may each
 * be null, plus the push flag.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.App

sealed class NotificationsScreenState : Parcelable {
    @Parcelize
    object Loading : NotificationsScreenState()

    /**
     * Error carries no data, so the cause of a failure is not kept in this state.
     */
    @Parcelize
    object Error : NotificationsScreenState()

    /**
     * Built without the push flag, it reads the system's current one.
     */
    @Parcelize
    data class Success(
        val requestStatusMailing: Boolean?,
        val advertisingMailing: Boolean?,
        val isNotificationsEnabled: Boolean = App.isNotificationEnabled,
    ) : NotificationsScreenState()
}
