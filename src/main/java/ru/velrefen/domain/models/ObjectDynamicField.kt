/*
 * Models one request form field and the value the user enters, which the setters format into
 * strings; processDynamicField then normalises the value before Request checks required fields.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One field of a request form. Date and time values are kept as the server expects them:
 * DATE "yyyy-MM-dd", DATETIME "yyyy-MM-dd'T'HH:mm", TIME "HH:mm"; months come 0-based as
 * Calendar gives them.
 */
@Parcelize
data class ObjectDynamicField(
    val dynamicField: DynamicField,
    val fieldOrder: Int? = null,
    val valuesForSelect: List<String>? = null,
    var value: String? = null,
    var attachedFile: AttachedFile? = null
) : Parcelable {

    /** A FILE field holds the picked file; its value is the file's name as it is sent. */
    fun setAttachedPhotoFile(file: AttachedFile) {
        // Copies the file's value at this moment; a later setValue on the file does not change
        // this field's value.
        attachedFile = file
        value = file.value
    }

    fun setDateValue(year: Int, month: Int, day: Int) {
        // month + 1 turns Calendar's 0-based month into the 1-based form, so month 0 gives 01 and
        // month 11 gives 12; the year is padded to four digits.
        value = String.format("%04d-%02d-%02d", year, month + 1, day)
    }

    fun setDateTimeValue(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        value = String.format("%04d-%02d-%02dT%02d:%02d", year, month + 1, day, hour, minute)
    }

    fun setTimeValue(hour: Int, minute: Int) {
        // Both parts pad to two digits: hour 9, minute 5 gives 09:05.
        value = String.format("%02d:%02d", hour, minute)
    }

    /** Trims the value; a blank one counts as not filled and becomes null. */
    fun processDynamicField() {
        // Whitespace-only text also becomes null, " a " becomes "a", and a null value stays null.
        value = value?.trim()?.ifEmpty { null }
    }

    @Parcelize
    data class DynamicField(
        val id: Long,
        val type: String,
        val name: String? = null,
        val isRequired: Boolean = false
    ) : Parcelable
}
