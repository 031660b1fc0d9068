/*
 * Lists the time slots passed in its arguments and returns the tapped slot to the hosting activity
 * as its result. getInstance packs the slot list and the current slot into the arguments, and
 * onCreateViewCustom reads them back. It then builds a TimeSlotAdapter, sets the current slot
 * before the items, and wires a click listener. The listener sets RESULT_OK with the slot's bounds
 * and the slot itself, then finishes the activity.
 */
package ru.velrefen.app.screens.time_picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.domain.models.TimeSlot

class TimePickerFragment : AppFragment() {

    private var adapter: TimeSlotAdapter? = null

    override fun onCreateViewCustom(inflater: LayoutInflater, container: ViewGroup?,
                                    savedInstanceState: Bundle?, view: View) {
        view?.let {
            val recyclerView = it.findViewById<RecyclerView>(R.id.time_picker_recycler_view)
            // These keys are shared with TimeSlotPickerActivity, so the activity's extras and the
            // fragment's arguments use the same names.
            val timeSlots = arguments?.getParcelableArrayList<TimeSlot>(TimeSlotPickerActivity.EXTRA_TIME_SLOTS)
            val currentTimeSlot = arguments?.getParcelable<TimeSlot>(TimeSlotPickerActivity.EXTRA_CURRENT_TIME_SLOT)
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = TimeSlotAdapter(LayoutInflater.from(context))
            adapter?.setOnTimeClickListener(object : TimePickerHolder.ClickListener {
                override fun onTimeClicked(item: TimeSlot, adapterPosition: Int) {
                    val intent = Intent()
                    // The bounds go out as separate FROM and TO extras, and the whole parcelable
                    // slot goes out as well, so the caller can read either form.
                    intent.putExtra(FROM, item.from)
                    intent.putExtra(TO, item.to)
                    intent.putExtra(TimeSlotPickerActivity.EXTRA_CURRENT_TIME_SLOT, item)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            })
            recyclerView.adapter = adapter
            // Binding a row dereferences the current slot with !!, so it has to be set before
            // setItems fills the list.
            currentTimeSlot?.let {
                adapter?.setCurrentTimeSlot(it)
            }
            adapter?.setItems(timeSlots)
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_time_picker
    }

    override fun clearStackBeforeOpen(): Boolean {
        return false
    }

    companion object {
        const val FROM = "FROM"
        const val TO = "TO"

        /**
         * Passing the values through the arguments Bundle lets them survive when the system
         * recreates the fragment.
         */
        fun getInstance(timeSlots: ArrayList<TimeSlot>, currentTimeSlot: TimeSlot): Fragment {
            val fragment = TimePickerFragment()
            val args = Bundle()
            args.putParcelableArrayList(TimeSlotPickerActivity.EXTRA_TIME_SLOTS, timeSlots)
            args.putParcelable(TimeSlotPickerActivity.EXTRA_CURRENT_TIME_SLOT, currentTimeSlot)
            fragment.arguments = args
            return fragment
        }
    }
}
