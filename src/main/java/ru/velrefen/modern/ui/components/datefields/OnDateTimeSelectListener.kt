/*
 * The contract between DateTimeSelector and its caller, called once for each completed
 * date-then-time pick.
 */
package ru.velrefen.modern.ui.components.datefields

/**
 * Receives the date and time picked in a DateTimeSelector, with the month as the picker supplies
 * it.
 */
interface OnDateTimeSelectListener {
    fun onDateTimeSelect(year: Int, month: Int, day: Int, hour: Int, minute: Int)
}
