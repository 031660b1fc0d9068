/*
 * The contract through which TimeSelector hands back each picked time.
 */
package ru.velrefen.modern.ui.components.datefields

/**
 * Receives the time picked in a TimeSelector, in 24-hour form.
 */
interface OnTimeSelectListener {
    fun onTimeSelect(hour: Int, minute: Int)
}
