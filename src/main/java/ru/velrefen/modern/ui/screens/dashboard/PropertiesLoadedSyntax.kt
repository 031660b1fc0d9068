/*
 * Orbit extension that shows or hides the house-info icon on the dashboard.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.R

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reducePropertiesLoaded(
    isHouseInfoIconVisible: Boolean
) = reduce {
    // Android never uses 0 as a resource id, so 0 marks the hidden case.
    state.copy(
        houseInfoIconDrawable = if (isHouseInfoIconVisible) R.drawable.ic_menu_house_info else 0
    )
}
