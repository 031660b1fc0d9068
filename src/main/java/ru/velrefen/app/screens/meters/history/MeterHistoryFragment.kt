/*
 * Meter history screen on the shared placeholder fragment; it supplies only its title.
 */
package ru.velrefen.app.screens.meters.history

import ru.velrefen.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeterHistoryFragment : Hilt_MeterHistoryFragment() {
    override fun getTitle() = getString(R.string.meter_history_title)
}
