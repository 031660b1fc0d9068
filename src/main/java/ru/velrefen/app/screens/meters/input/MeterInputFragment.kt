/*
 * Meter input screen built on the placeholder fragment, supplying only its own title.
 */
package ru.velrefen.app.screens.meters.input

import ru.velrefen.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeterInputFragment : Hilt_MeterInputFragment() {
    override fun getTitle() = getString(R.string.meter_input_title)
}
