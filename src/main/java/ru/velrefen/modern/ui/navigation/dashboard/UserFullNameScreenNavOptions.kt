/*
 * Sets navigation options for the UserFullNameScreen route: pops through its existing entry via
 * UserFullNameScreenPopUpTo, then launches single-top, restoring saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.UserFullNameScreen

object UserFullNameScreenNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(UserFullNameScreen.route, UserFullNameScreenPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
