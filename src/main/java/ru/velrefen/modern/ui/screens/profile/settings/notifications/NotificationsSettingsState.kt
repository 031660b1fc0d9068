/*
 * Whole notification settings state, saved as a Parcelable. The content starts as Loading and the
 * go-to-settings dialog starts hidden.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.screens.profile.settings.components.NotificationsScreenState

@Parcelize
data class NotificationsSettingsState(
    val notificationsScreenState: NotificationsScreenState = NotificationsScreenState.Loading,
    val isGoToNotificationSettingsDialogShown: Boolean = false,
) : Parcelable
