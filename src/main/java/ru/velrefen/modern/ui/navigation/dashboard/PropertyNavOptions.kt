/*
 * Sets navigation options for the Property route: pops through its existing entry via
 * PropertyPopUpTo, launches single-top and restores saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.Property

object PropertyNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Property.route, PropertyPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
