/*
 * Meters section screen whose title names one meter when an id is set, else the section title.
 */
package ru.velrefen.app.screens.meters.list

import ru.velrefen.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The meters section; a push can point it at one meter.
 */
@AndroidEntryPoint
class MeterListFragment : Hilt_MeterListFragment() {

    private var focusedEntityId = -1L

    /**
     * For example, setInfo(15) gives the focused title formatted with 15, while -1 gives the
     * section title.
     */
    override fun getTitle(): String =
        if (focusedEntityId >= 0) getString(R.string.meter_list_focused_title, focusedEntityId)
        else getString(R.string.section_counters)

    /**
     * Points the list at the meter [entityId] (-1 for none).
     */
    fun setInfo(entityId: Long) {
        focusedEntityId = entityId
        // Re-running setupScreen shows the new title; a null mainActivity skips this.
        mainActivity?.setupScreen(this)
    }
}
