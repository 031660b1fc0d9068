/*
 * A PlaceholderFragment whose only behaviour of its own is a title read from string resources.
 */
package ru.velrefen.app.screens.meters.changename

import ru.velrefen.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeterChangeNameFragment : Hilt_MeterChangeNameFragment() {
    override fun getTitle() = getString(R.string.meter_change_name_title)
}
