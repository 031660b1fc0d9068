/*
 * Names three dashboard fragment kinds as a closed set of constants.
 */
package ru.velrefen.modern.ui.screens.dashboard

enum class EmptyDashboardScreenFragment {

    PAYMENTS_FRAGMENT,
    ADVERTS_FRAGMENT,
    POPULAR_SERVICES_FRAGMENT
}
