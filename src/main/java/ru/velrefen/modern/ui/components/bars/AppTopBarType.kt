/*
 * Lists the top bar variants; AppTopBarHeights maps each one to a height.
 */
package ru.velrefen.modern.ui.components.bars

enum class AppTopBarType {
    ABOUT_HOME_BAR,
    SEARCH_BAR,
    ADDRESS_WITH_SEARCH_BAR,
    REGULAR_CENTER_BAR,
    REGULAR_ADDRESS_BAR,
    ADDRESS_BAR,
    PROMINENT_BAR,
    MAIN_BAR,
    REGULAR_BAR,
}
