/*
 * Renders read-only date fields, and optionally a time field, that open a picker on tap instead of
 * accepting typed input. The first overload stacks a date field and a time field for a
 * DateTimeItem. Tapping its date field opens a picker through DatePickerDialogHelper with the
 * item's time slots, while tapping the time field only reports the tap to the caller. The second
 * overload shows a single labelled date field that opens a picker through DatesHelper, optionally
 * with a minimum date, and can show an error state. In both, the picked year, month and day go
 * unchanged to an OnDateSelectListener, and the shown text comes only from the caller's
 * parameters, so the caller must pass a new dateText for a selection to appear.
 */
package ru.velrefen.modern.ui.components.datefields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens.requests.new_request.DatePickerDialogHelper
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Time selection is left entirely to onTimeSelectorClick; this overload opens no time picker
 * itself.
 */
@Composable
fun DateSelector(
    activity: FragmentActivity,
    item: DateTimeItem,
    dateText: String,
    timeText: String,
    onTimeSelectorClick: () -> Unit,
    onDateSetListener: OnDateSelectListener,
){
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Labels are read from the application context on each recomposition, not from a
        // composition-local context.
        val dateRequest = App.context.getString(R.string.date_request)
        val timeRequest = App.context.getString(R.string.time_request)

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Each tap builds a new listener object and opens a fresh picker, and
                    // item.timeSlots is passed as-is to the helper.
                    DatePickerDialogHelper.showDatePicker(
                        activity,
                        item.timeSlots,
                        object : DatePickerDialog.OnDateSetListener {
                            override fun onDateSet(
                                view: DatePickerDialog?,
                                year: Int,
                                monthOfYear: Int,
                                dayOfMonth: Int
                            ) {
                                // Values are forwarded without conversion, so whatever month base
                                // the picker uses reaches the listener unchanged.
                                onDateSetListener.onDateSelect(year, monthOfYear, dayOfMonth)
                            }
                        }
                    )
                },
            value = dateText,
            onValueChange = { },
            // Disabled so that taps reach the clickable modifier instead of editing the text
            enabled = false,
            label = { Text(dateRequest) },
            shape = velrefenTextFieldShapes.medium,
            colors = ColorsVelrefen.velrefenTextFieldColors(
                disabledTextColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                disabledLabelColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
            )
        )
        Spacer(Modifier.height(8.dp))
        // This field is disabled like the date field so the clickable modifier receives taps;
        // onValueChange is a no-op, so timeText changes only when the caller passes new text.
        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onTimeSelectorClick() },
            text = timeText,
            labelText = timeRequest,
            enabled = false,
            colors = ColorsVelrefen.velrefenTextFieldColors(
                disabledTextColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                disabledLabelColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
            ),
            shape = velrefenTextFieldShapes.medium,
            onValueChange = { },
        )
    }
}

/**
 * This variant has a single field and no time; withMinDate is handed to DatesHelper, and isError
 * is passed through to LabelTextField.
 */
@Composable
fun DateSelector(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    dateText: String,
    placeholderText: String = "",
    labelText: String = "",
    withMinDate: Boolean = false,
    isError: Boolean,
    onDateSetListener: OnDateSelectListener
){
    // spacedBy(13.dp) adds space only between children, so with the single child below it adds
    // none.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(13.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        LabelTextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    DatesHelper.showDatePicker(
                        activity,
                        withMinDate,
                        object : DatePickerDialog.OnDateSetListener {
                            // Unlike the first overload, view is declared non-null here; the
                            // picker instance is ignored and only the date parts are forwarded.
                            override fun onDateSet (
                                view: DatePickerDialog,
                                year: Int,
                                monthOfYear: Int,
                                dayOfMonth: Int
                            ) {
                                onDateSetListener.onDateSelect(year, monthOfYear, dayOfMonth)
                            }
                        }
                    )
                },
            text = dateText,
            labelText = labelText,
            placeholderText = placeholderText,
            enabled = false,
            isError = isError,
            colors = ColorsVelrefen.velrefenDateSelectorColors(
                disabledTextColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            ),
        )
    }
}
