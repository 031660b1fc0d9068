/*
 * Binds one time slot row. It shows the slot as from-to, highlights it when it equals the current
 * slot, and passes taps to the listener along with the row's adapter position.
 */
package ru.velrefen.app.screens.time_picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.velrefen.R
import ru.velrefen.domain.models.TimeSlot

class TimePickerHolder(inflater: LayoutInflater, parent: ViewGroup?) :
    RecyclerView.ViewHolder(createView(inflater, parent)) {

    private val timeView = itemView.findViewById<TextView>(R.id.tvTime)

    fun bind(item: TimeSlot, currentItem: TimeSlot, listener: ClickListener?) {
        // For example, from 10:00 and to 12:00 show as "10:00-12:00".
        timeView.text = item.from + "-" + item.to
        timeView.setOnClickListener {
            listener?.onTimeClicked(item, adapterPosition)
        }
        // Equality follows TimeSlot's equals. The background is set in both branches because a
        // recycled view would otherwise keep the previous row's color.
        if (item == currentItem) {
            timeView.setBackgroundResource(R.color.bkg_emphasis_basic)
        } else {
            timeView.setBackgroundResource(R.color.transparent)
        }
    }

    companion object {
        fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
            // attachToRoot is false because RecyclerView adds the view itself.
            return inflater.inflate(R.layout.item_time_slot, parent, false)
        }
    }

    interface ClickListener {
        fun onTimeClicked(item: TimeSlot, adapterPosition: Int)
    }
}
