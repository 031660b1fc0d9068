/*
 * Renders one form field from a field description: a type string picks a private composable, and
 * each of these draws a bold title above an input built from the same comma-separated name.
 * Text-like inputs (number, text, checkbox, select list) report edits as a string with a null
 * date. The date, time and date-time pickers report a null string and a Date built with Calendar.
 * Apart from the select list's remembered choice, the fields hold no state of their own, so the
 * caller must feed each reported change back in. File fields instead hand the field id to
 * onAddImageClick and show the image once the caller supplies it.
 */
package ru.velrefen.modern.ui.components.dynamic_fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.components.cards.images.ImagePhoto
import ru.velrefen.modern.ui.components.datefields.DateSelector
import ru.velrefen.modern.ui.components.datefields.DateTimeSelector
import ru.velrefen.modern.ui.components.datefields.OnDateSelectListener
import ru.velrefen.modern.ui.components.datefields.OnDateTimeSelectListener
import ru.velrefen.modern.ui.components.datefields.OnTimeSelectListener
import ru.velrefen.modern.ui.components.datefields.TimeSelector
import ru.velrefen.modern.ui.components.textfields.CheckboxTextField
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.components.textfields.RadioButtonTextField
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import unnamed.PhotoButton

/**
 * Entry point for one field. The id is echoed back in every callback so the caller can tell which
 * field changed. The activity is used only by the date, time and date-time types, which pass it on
 * to their selectors.
 */
@Composable
fun DynamicField(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    type: String,
    name: String,
    value: String?,
    attachedImageFile: AttachedFile?,
    variants: List<String>?,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit,
    onAddImageClick: (id: Long) -> Unit
) {
    // Matching is exact and case-sensitive, so a type outside these eight strings, such as
    // "number" or "EMAIL", matches no branch and draws nothing. A null value becomes "" for most
    // types and "false" for the checkbox, while the select list receives null as is.
    when (type) {
        "NUMBER" -> DynamicFieldNumber(
            modifier = modifier,
            id = id,
            name = name,
            value = value ?: "",
            isError = isError,
            onValueChange = onValueChange,
            isRequired = isRequired
        )

        "CHECKBOX" -> DynamicFieldCheckBox(
            modifier = modifier,
            id = id,
            value = value ?: "false",
            name = name,
            onValueChange = onValueChange
        )

        "SELECT_LIST" -> DynamicFieldSelectList(
            modifier = modifier,
            variants = variants,
            value = value,
            id = id,
            name = name,
            onValueChange = onValueChange
        )

        "DATE" -> DynamicFieldDate(
            modifier = modifier,
            activity = activity,
            id = id,
            name = name,
            value = value ?: "",
            isError = isError,
            isRequired = isRequired,
            onValueChange = onValueChange
        )

        "FILE" -> DynamicFieldFile(
            modifier = modifier,
            id = id,
            file = attachedImageFile,
            name = name,
            onAddImageClick = onAddImageClick,
        )

        "TEXT" -> DynamicFieldText(
            modifier = modifier,
            id = id,
            name = name,
            value = value ?: "",
            isError = isError,
            isRequired = isRequired,
            onValueChange = onValueChange
        )

        "DATETIME" -> DynamicFieldDateTime(
            modifier = modifier,
            activity = activity,
            id = id,
            name = name,
            value = value ?: "",
            isError = isError,
            isRequired = isRequired,
            onValueChange = onValueChange
        )

        "TIME" -> DynamicFieldTime(
            modifier = modifier,
            activity = activity,
            id = id,
            name = name,
            value = value ?: "",
            isError = isError,
            isRequired = isRequired,
            onValueChange = onValueChange
        )
    }
}

/**
 * Plain text input. The shown text is always the caller's value, so typing appears only after the
 * caller stores what onValueChange reports and recomposes with it.
 */
@Composable
private fun DynamicFieldText(
    modifier: Modifier = Modifier,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit
) {
    // Both parts split at the first comma. "Name,Enter name" gives title "Name" and hint "Enter
    // name", and "A,b,c" gives hint "b,c". A name with no comma, such as "Name", yields that whole
    // string for both title and hint.
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        // A required field gets a trailing asterisk on its placeholder, so hint "Enter name"
        // becomes "Enter name*". Each edit is sent with a null date.
        CustomTextField(
            modifier = modifier,
            placeholder = if (isRequired) "$hint*" else hint,
            isError = isError,
            text = value,
            onValueChange = {
                onValueChange.invoke(id, it, null)
            },
            colors = ColorsVelrefen.velrefenTextFieldColors()
        )
    }
}

/**
 * Date picker field. The value is the stored date string, and a pick comes back as a Date rather
 * than as text.
 */
@Composable
private fun DynamicFieldDate(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    // The stored string is converted by DatesHelper and then formatted for display. If either step
    // yields null, the selector gets "" and shows only its placeholder.
    val formattedDate =
        DatesHelper.getFormattedDate(DatesHelper.convertToClientDate(value)) ?: ""

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        DateSelector(
            activity = activity,
            dateText = formattedDate,
            placeholderText = if (isRequired) "$hint*" else hint,
            isError = isError,
            onDateSetListener = object : OnDateSelectListener {
                // Builds the Date at 00:00 of the chosen day in the device's default time zone.
                // Calendar.set takes a zero-based month, and the listener's month is passed to it
                // unchanged.
                override fun onDateSelect(year: Int, month: Int, day: Int) {
                    val calendar = Calendar.getInstance()
                    calendar.set(year, month, day, 0, 0)
                    onValueChange.invoke(id, null, calendar.time)
                }
            }
        )
    }
}

/**
 * Time picker field. The stored string is reduced to hours and minutes for display, and a pick is
 * sent as a Date carrying the chosen time.
 */
@Composable
private fun DynamicFieldTime(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    // If DatesHelper cannot turn the value into a time, it yields null here and the selector shows
    // only its title.
    val formattedDate =
        DatesHelper.convertToTimeWithMinutes(value) ?: ""

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        TimeSelector(
            activity = activity,
            date = formattedDate,
            title = if (isRequired) "$hint*" else hint,
            isError = isError,
            onTimeSelectListener = object : OnTimeSelectListener {
                override fun onTimeSelect(hour: Int, minute: Int) {
                    val calendar = Calendar.getInstance()
                    // The date part is a fixed constant, so every pick lands on the same calendar
                    // day and only the hour and minute differ between picks.
                    calendar.set(1900, 1, 1, hour, minute)
                    onValueChange.invoke(id, null, calendar.time)
                }
            }
        )
    }
}

/**
 * Date-and-time picker field. It shows DatesHelper's date-time formatting of the converted value,
 * or "" when that chain yields null.
 */
@Composable
private fun DynamicFieldDateTime(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    isRequired: Boolean,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    val formattedDate =
        DatesHelper.getFormattedDateTime(DatesHelper.convertToClientDate(value)) ?: ""

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        DateTimeSelector(
            activity = activity,
            date = formattedDate,
            title = if (isRequired) "$hint*" else hint,
            isError = isError,
            onDateTimeSelectListener = object : OnDateTimeSelectListener {
                override fun onDateTimeSelect(
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int
                ) {
                    // Uses the device's default time zone. For example, a pick of day 5 at hour
                    // 14, minute 30 becomes a Date for that day at 14:30 local time.
                    val calendar = Calendar.getInstance()
                    calendar.set(year, month, day, hour, minute)
                    onValueChange.invoke(id, null, calendar.time)
                }
            }
        )
    }
}

@Composable
internal fun DynamicFieldSelectList(
    modifier: Modifier = Modifier,
    variants: List<String>?,
    value: String?,
    id: Long,
    name: String,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit
) {
    val title = name.substringBefore(',')

    // remember has no key, so the caller's value is read once on first composition; later only
    // taps change the choice. A null value gives "", which leaves no button selected.
    var selectedItem by remember {
        mutableStateOf(value ?: "")
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null variants list draws the title with no buttons. Each tap first updates the
            // local choice so the radio redraws at once, then reports the chosen text with a null
            // date.
            variants?.forEach {
                RadioButtonTextField(
                    text = it,
                    isSelected = selectedItem == it
                ) {
                    selectedItem = it
                    onValueChange.invoke(id, it, null)
                }
            }
        }
    }
}

/**
 * Number input with a numeric soft keyboard. This composable does not itself check that the
 * reported string is numeric.
 */
@Composable
internal fun DynamicFieldNumber(
    modifier: Modifier = Modifier,
    id: Long,
    name: String,
    value: String,
    isError: Boolean,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit,
    isRequired: Boolean,
) {
    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    var mValue by remember {
        mutableStateOf(value)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The shown text is the caller's value, so the caller has to store each reported edit
        // before it appears. Edits are sent with a null date, like the text field's.
        CustomTextField(
            modifier = modifier,
            placeholder = if (isRequired) "$hint*" else hint,
            text = value,
            isError = isError,
            onValueChange = {
                mValue = it
                onValueChange.invoke(id, it, null)
            },
            colors = ColorsVelrefen.velrefenTextFieldColors(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

/**
 * Checkbox field whose state lives in the caller's string value. The part of the name before the
 * first comma is the title, and the part after it labels the checkbox.
 */
@Composable
private fun DynamicFieldCheckBox(
    modifier: Modifier = Modifier,
    id: Long,
    value: String,
    name: String,
    onValueChange: (id: Long, value: String?, dataValue: Date?) -> Unit
) {

    val title = name.substringBefore(',')
    val hint = name.substringAfter(',')

    // Only the exact string "true" checks the box. "TRUE", "1", "" and the "false" substituted for
    // null all leave it unchecked.
    val boolValue = when (value) {
        "true" -> true
        else -> false
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))


        CheckboxTextField(
            text = hint,
            isSelected = boolValue
        ) {
            // The new state is written back as "true" or "false", the same strings boolValue
            // parses, so the state survives a round trip through the caller.
            onValueChange.invoke(id, if (it) "true" else "false", null)
        }
    }
}

/**
 * File field. It shows the attached image when the caller provides one, and otherwise a button
 * that asks the caller to add one for this id.
 */
@Composable
private fun DynamicFieldFile(
    modifier: Modifier = Modifier,
    id: Long,
    file: AttachedFile?,
    name: String,
    onAddImageClick: (id: Long) -> Unit,
    onDeleteClick: (id: Long) -> Unit = { _ -> }
) {
    val title = name.substringBefore(',')

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )

        Spacer(modifier = Modifier.height(12.dp))

        // With a file present, the image is drawn from its uri at a fixed 156 by 123 dp, and a
        // delete tap passes this field's id to onDeleteClick.
        if (file != null) {
            ImagePhoto(
                modifier = Modifier.size(156.dp, 123.dp),
                path = file.uri,
                onDeleteClick = { onDeleteClick(id) }
            )
        } else {
            // onAddImageClick receives only the id. The chosen file has to come back through
            // attachedImageFile on a later composition before the image shows.
            PhotoButton {
                onAddImageClick.invoke(id)
            }
        }
    }
}

/**
 * Preview with "one" preselected. The name "Title" has no comma, so the title reads "Title".
 */
@DefaultPreviews
@Composable
private fun DynamicFieldSelectListPreview() {
    VelrefenTheme {
        DynamicFieldSelectList(
            variants = arrayListOf("one", "two", "three"),
            value = "one",
            id = 0,
            name = "Title",
            onValueChange = { _, _, _ -> }
        )
    }
}

/**
 * Preview of a required number field. The name "Title" has no comma, so title and hint are both
 * "Title" and the placeholder would read "Title*", though the field shows "1234".
 */
@DefaultPreviews
@Composable
private fun DynamicFieldNumberPreview() {
    VelrefenTheme {
        DynamicFieldNumber(
            modifier = Modifier,
            id = 0,
            name = "Title",
            value = "1234",
            isError = false,
            onValueChange = { _, _, _ -> },
            isRequired = true
        )
    }
}
