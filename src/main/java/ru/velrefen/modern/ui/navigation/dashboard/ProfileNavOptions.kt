/*
 * Sets navigation options for the Profile route: pops through its existing entry via
 * ProfilePopUpTo, launches single-top and restores saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.Profile

object ProfileNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Profile.route, ProfilePopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
