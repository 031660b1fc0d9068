/*
 * Callback that receives a picked date as separate year, month and day.
 */
package ru.velrefen.modern.ui.components.datefields

interface OnDateSelectListener {
    fun onDateSelect(year: Int, month: Int, dayOfMonth: Int)
}
