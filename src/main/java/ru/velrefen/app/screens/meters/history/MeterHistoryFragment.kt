package ru.velrefen.app.screens.meters.history

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

class MeterHistoryFragment : PlaceholderFragment() {
    override fun getTitle() = getString(R.string.meter_history_title)
}
