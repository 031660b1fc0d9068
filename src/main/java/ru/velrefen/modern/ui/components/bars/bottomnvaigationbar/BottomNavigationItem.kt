/*
 * Data for one bottom bar entry; only route is reassignable, and badgeCount defaults to 0.
 */
package ru.velrefen.modern.ui.components.bars.bottomnvaigationbar

data class BottomNavigationItem(
    val name: String,
    var route: String,
    val icon: Int,
    val badgeCount: Int = 0
)
