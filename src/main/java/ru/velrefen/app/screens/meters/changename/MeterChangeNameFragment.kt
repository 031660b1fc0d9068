package ru.velrefen.app.screens.meters.changename

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

class MeterChangeNameFragment : PlaceholderFragment() {
    override fun getTitle() = getString(R.string.meter_change_name_title)
}
