/*
 * Sets navigation options for the PhoneNumberScreen route: pops through its existing entry via
 * PhoneNumberScreenPopUpTo, then launches single-top, restoring any saved state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.PhoneNumberScreen

object PhoneNumberScreenNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(PhoneNumberScreen.route, PhoneNumberScreenPopUpTo)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
