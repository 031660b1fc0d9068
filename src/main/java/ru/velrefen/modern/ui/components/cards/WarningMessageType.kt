/*
 * Selects the warning a card shows: debt, several items or unconfirmed email.
 */
package ru.velrefen.modern.ui.components.cards

enum class WarningMessageType {
    IS_DEBT,
    IS_SEVERAL_ITEMS,
    NOT_CONFIRMED_EMAIL
}
