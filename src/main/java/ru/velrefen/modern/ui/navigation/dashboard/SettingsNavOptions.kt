/*
 * Sets navigation options for the Settings route: pops through its existing entry via
 * SettingsPopUpTo, launches single-top and restores saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.Settings

object SettingsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Settings.route, SettingsPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
