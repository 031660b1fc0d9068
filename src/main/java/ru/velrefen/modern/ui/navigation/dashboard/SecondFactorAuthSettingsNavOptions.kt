/*
 * Sets navigation options for the SecondFactorAuthSettings route: pops through its existing entry
 * via SecondFactorAuthSettingsPopUpTo, then launches single-top and restores saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.SecondFactorAuthSettings

object SecondFactorAuthSettingsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(SecondFactorAuthSettings.route, SecondFactorAuthSettingsPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
