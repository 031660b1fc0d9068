/*
 * Renders the date and time block of a service request. Calendar shows a heading and a
 * DateSelector built from a DateTimeItem, and TimeSlotSelector shows a bottom list of that item's
 * time slots. Both share a MutableState<String> holding the visible time text: Calendar only reads
 * it and TimeSlotSelector writes it. Picked dates go up through onDateSelect, while picked slots
 * go to ServiceInfoViewModel, which also hides the selector.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.components.datefields.DateSelector
import ru.velrefen.modern.ui.components.datefields.OnDateSelectListener
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun Calendar(
    activity: FragmentActivity,
    dateTimeItem: DateTimeItem,
    timeText: MutableState<String>,
    onTimeSelectorClick: () -> Unit,
    onDateSelect: (Int, Int, Int) -> Unit
) {
    // A null result from DatesHelper falls back to an empty date string.
    val date = DatesHelper.getDateRequest(dateTimeItem.datesTimeSlot?.date) ?: ""
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minWidth = 1.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        text = App.context.getString(R.string.request_date),
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    )

    DateSelector(
        activity = activity,
        item = dateTimeItem,
        dateText = date,
        timeText = timeText.value,
        onTimeSelectorClick = onTimeSelectorClick,
        onDateSetListener = object : OnDateSelectListener {
            // Adapts the listener interface to the plain lambda and passes the three values
            // through unchanged.
            override fun onDateSelect(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                onDateSelect(year, monthOfYear, dayOfMonth)
            }
        })
}

@Composable
fun TimeSlotSelector(
    item: DateTimeItem?,
    viewModel: ServiceInfoViewModel,
    currentTimeText: MutableState<String>,
    onCloseClick: () -> Unit
) {
    // Slot labels are built as from–to with an en dash, so a slot from 10:00 to 11:00 reads
    // "10:00–11:00". The selected label and the lookup in selectedListener use the same format,
    // and all three must match. A null item or missing times gives an empty list, and no chosen
    // slot gives the label "null–null".
    BottomItemsSelector(
        title = stringResource(id = R.string.time_request),
        items = item?.datesTimeSlot?.times?.map { "${it.from}–${it.to}" }?.let { ArrayList(it) }
            ?: arrayListOf<String>(),
        selectedItem = "${item?.timeSlot?.from}–${item?.timeSlot?.to}",
        selectedListener = { value: String ->
            item?.datesTimeSlot?.times?.find { "${it.from}–${it.to}" == value }?.let {
                // The first slot whose label equals the picked value is sent to the view model. If
                // none matches, only the text changes before the selector is hidden.
                viewModel.setSelectTime(it)
            }
            currentTimeText.value = value
            viewModel.hideTimeSlotSelector()
        },
        closeListener = onCloseClick
    )
}
