/*
 * Lists the sections, each with the string resource that labels its tab; ordinals follow
 * declaration order, so DASHBOARD is 0 and ADVERTS is 4.
 */
package ru.velrefen.app.widgets

import androidx.annotation.StringRes
import ru.velrefen.R

/**
 * The main screen's bottom sections. Pushes carry the ordinal, so the order must not change.
 */
enum class NavigationSections(@StringRes val title: Int) {
    DASHBOARD(R.string.section_dashboard),
    BILLS(R.string.section_bills),
    COUNTERS(R.string.section_counters),
    SERVICES(R.string.section_services),
    ADVERTS(R.string.section_adverts)
}
