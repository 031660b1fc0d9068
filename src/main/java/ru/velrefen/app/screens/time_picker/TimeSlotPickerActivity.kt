/*
 * Hosts TimePickerFragment and passes on the slot list and current slot from its intent. A missing
 * slot list throws IllegalArgumentException. A missing current slot falls back to the first slot,
 * which requires the list to be non-empty.
 */
package ru.velrefen.app.screens.time_picker

import android.os.Bundle
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppActivity
import ru.velrefen.domain.models.TimeSlot

class TimeSlotPickerActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val timeSlots = intent.getParcelableArrayListExtra<TimeSlot>(EXTRA_TIME_SLOTS)
                ?: throw IllegalArgumentException("$EXTRA_TIME_SLOTS not found")
        var currentTimeSlot = intent.getParcelableExtra<TimeSlot>(EXTRA_CURRENT_TIME_SLOT)
        if (currentTimeSlot == null) {
            currentTimeSlot = timeSlots[0]
        }
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is reused instead of being added a second time.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout, TimePickerFragment.getInstance(timeSlots, currentTimeSlot), "TimeSlotPickerFragment")
                    .commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_picker
    }

    companion object {
        /**
         * These keys serve both as intent extras for this activity and as argument keys inside
         * TimePickerFragment.
         */
        const val EXTRA_TIME_SLOTS = "TimeSlotPickerActivity.EXTRA_TIME_SLOTS"
        const val EXTRA_CURRENT_TIME_SLOT = "TimeSlotPickerActivity.EXTRA_CURRENT_TIME_SLOT"
    }
}
