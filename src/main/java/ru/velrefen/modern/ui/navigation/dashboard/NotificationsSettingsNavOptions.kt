/*
 * Sets navigation options for the NotificationsSettings route: pops back through its existing
 * entry via NotificationsSettingsPopUpTo, then launches it single-top with saved state restored.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.NotificationsSettings

object NotificationsSettingsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NotificationsSettings.route, NotificationsSettingsPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
