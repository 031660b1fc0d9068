/*
 * Opens a Material date picker dialog preset to today's date, optionally limited to the days that
 * have at least one time available. Both show methods build the dialog through
 * createDatePickerDialog, attach the listener, force the light theme and show it with the
 * activity's fragment manager under the same tag. The limited variant first turns slot dates
 * written as yyyy-MM-dd into Calendar objects and passes them as selectableDays.
 */
package ru.velrefen.app.screens.requests.new_request

import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ru.velrefen.domain.models.DatesTimeSlot

object DatePickerDialogHelper {

    @JvmStatic
    fun showDatePicker(activity: FragmentActivity, timeSlots: List<DatesTimeSlot>, onDateSetListener: DatePickerDialog.OnDateSetListener) {
        val dpd = createDatePickerDialog(onDateSetListener)
        dpd.setOnDateSetListener(onDateSetListener)
        // A slot becomes selectable only if its times list is not empty. A slot whose date fails
        // to parse is logged and skipped, so an empty input gives an empty array.
        dpd.selectableDays = getSelectabledListDates(timeSlots).toTypedArray()
        dpd.isThemeDark = false
        dpd.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    @JvmStatic
    fun showDatePicker(activity: FragmentActivity, onDateSetListener: DatePickerDialog.OnDateSetListener) {
        val dpd = createDatePickerDialog(onDateSetListener)
        dpd.setOnDateSetListener(onDateSetListener)
        dpd.isThemeDark = false
        dpd.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    /**
     * If parsing fails, the stack trace is printed and the current date and time is returned
     * instead.
     */
    private fun getDate(date: String): Calendar {
        val dfs = SimpleDateFormat("yyyy-MM-dd")
        var calendar = Calendar.getInstance()
        try {
            calendar = dateToCalendar(dfs.parse(date)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }

    private fun createDatePickerDialog(onDateSetListener: DatePickerDialog.OnDateSetListener): DatePickerDialog {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, which matches what newInstance expects, so no offset is
        // applied.
        return DatePickerDialog.newInstance(onDateSetListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun getSelectabledListDates(datesTimesSlots: List<DatesTimeSlot>): List<Calendar> {
        val availableTimesSlots = ArrayList<DatesTimeSlot>()
        for (item in datesTimesSlots) {
            // A null times list and an empty one are both filtered out, because the safe call
            // gives null and null is not equal to true.
            if (item.times?.isNotEmpty() == true) {
                availableTimesSlots.add(item)
            }
        }

        val dfs = SimpleDateFormat("yyyy-MM-dd")
        val listCalDays = ArrayList<Calendar>()
        for (date in availableTimesSlots) {
            val stringDate = date.date
            try {
                // The pattern has no time fields, so the parsed value is midnight in the default
                // time zone.
                val calendar = dateToCalendar(dfs.parse(stringDate)!!)
                listCalDays.add(calendar)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return listCalDays
    }

    private fun dateToCalendar(date: Date): Calendar {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal
    }
}
