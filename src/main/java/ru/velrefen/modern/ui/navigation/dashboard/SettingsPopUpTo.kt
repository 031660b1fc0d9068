/*
 * Pop-up rules for SettingsNavOptions: removes the target entry too and saves popped entries'
 * state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.PopUpToBuilder

object SettingsPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.saveState = true
        builder.inclusive = true
    }
}
