package ru.velrefen.app.screens.meters.input

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

class MeterInputFragment : PlaceholderFragment() {
    override fun getTitle() = getString(R.string.meter_input_title)
}
