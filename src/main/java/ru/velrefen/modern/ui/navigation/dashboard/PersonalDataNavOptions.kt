/*
 * Sets navigation options for the PersonalData route: pops through its existing entry via
 * PersonalDataPopUpTo, then launches it single-top, restoring saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.PersonalData

object PersonalDataNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(PersonalData.route, PersonalDataPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
