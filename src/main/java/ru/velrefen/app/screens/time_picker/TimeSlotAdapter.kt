/*
 * Turns a MainAdapter list of TimeSlot items into TimePickerHolder rows, using a single view type
 * identified by its FieldTypes ordinal. The current slot and the click listener are stored here
 * and handed to every bind. Binding dereferences the current slot with !!, so setCurrentTimeSlot
 * has to run before any row is shown.
 */
package ru.velrefen.app.screens.time_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velrefen.app.screens._base.ui.MainAdapter
import ru.velrefen.domain.models.TimeSlot

class TimeSlotAdapter(inflater: LayoutInflater) : MainAdapter(inflater) {

    private var currentTimeSlot: TimeSlot? = null
    private var onClickListener: TimePickerHolder.ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, mapped back to its enum constant.
        val fieldType = FieldTypes.values()[viewType]
        var viewHolder: RecyclerView.ViewHolder? = null
        when (fieldType) {
            FieldTypes.TIME_SLOT -> viewHolder = TimePickerHolder(inflater, parent)
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (FieldTypes.values()[getItemViewType(position)]) {
            // Every row receives the same current slot, so only rows equal to it are highlighted.
            FieldTypes.TIME_SLOT -> (holder as TimePickerHolder).bind(item as TimeSlot, currentTimeSlot!!, onClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a TimeSlot gets -1, and FieldTypes.values() cannot be indexed with
        // -1, so the list is expected to hold only TimeSlot items.
        return if (items[position] is TimeSlot) FieldTypes.TIME_SLOT.ordinal else -1
    }

    fun setOnTimeClickListener(onClickListener: TimePickerHolder.ClickListener) {
        this.onClickListener = onClickListener
    }

    fun setCurrentTimeSlot(currentTimeSlot: TimeSlot) {
        this.currentTimeSlot = currentTimeSlot
    }

    enum class FieldTypes {
        TIME_SLOT
    }
}
