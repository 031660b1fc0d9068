/*
 * Date-time and time fields that open picker dialogs on a tap and report the picked numbers
 * through listener interfaces. Both public composables draw the same read-only PickerField. Its
 * click either shows a DatePickerDialog whose callback chains into showTimePicker, or shows the
 * time picker alone. Every dialog is shown through the activity's supportFragmentManager, so the
 * activity must be able to show fragments when the tap comes. Nothing is stored here: the listener
 * gets the numbers, and the caller turns them into the text passed back as date.
 */
package ru.velrefen.modern.ui.components.datefields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import java.util.Calendar

/**
 * Date-and-time field: a tap opens the date picker, then the time picker, and the listener gets
 * both. The caller owns date (the shown text) and must update it after a selection.
 */
@Composable
fun DateTimeSelector(
    activity: FragmentActivity,
    date: String,
    title: String,
    isError: Boolean,
    onDateTimeSelectListener: OnDateTimeSelectListener
) {
    // The calendar is read inside the click lambda, so each opening starts at the moment of the
    // tap rather than at the first composition.
    PickerField(date, title, isError) {
        val now = Calendar.getInstance()
        // The time picker opens only from the date callback, so cancelling the date dialog ends
        // the flow without a listener call. The month goes on unchanged, in the same zero-based
        // form as the Calendar.MONTH the picker is started with.
        DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                showTimePicker(activity) { hour, minute ->
                    onDateTimeSelectListener.onDateTimeSelect(year, monthOfYear, dayOfMonth, hour, minute)
                }
            },
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        ).show(activity.supportFragmentManager, "DatePickerDialog")
    }
}

/**
 * Time field: a tap opens the time picker and the listener gets the picked hour and minute.
 */
@Composable
fun TimeSelector(
    activity: FragmentActivity,
    date: String,
    title: String,
    isError: Boolean,
    onTimeSelectListener: OnTimeSelectListener
) {
    PickerField(date, title, isError) {
        showTimePicker(activity) { hour, minute -> onTimeSelectListener.onTimeSelect(hour, minute) }
    }
}

// Disabled, like DateSelector's field, so taps reach the clickable modifier instead of editing
@Composable
private fun PickerField(text: String, title: String, isError: Boolean, onClick: () -> Unit) {
    LabelTextField(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        text = text,
        placeholderText = title,
        enabled = false,
        isError = isError,
        colors = ColorsVelrefen.velrefenDateSelectorColors(
            disabledTextColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
        ),
    )
}

/**
 * The final true asks for a 24-hour clock, so hour runs from 0 to 23; the seconds value of the
 * dialog's callback is dropped.
 */
private fun showTimePicker(activity: FragmentActivity, onTimeSet: (hour: Int, minute: Int) -> Unit) {
    val now = Calendar.getInstance()
    TimePickerDialog.newInstance(
        { _, hourOfDay, minute, _ -> onTimeSet(hourOfDay, minute) },
        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
    ).show(activity.supportFragmentManager, "TimePickerDialog")
}
