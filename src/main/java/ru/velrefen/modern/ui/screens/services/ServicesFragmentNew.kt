package ru.velrefen.modern.ui.screens.services

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

/**
 * The services section.
 */
class ServicesFragmentNew : PlaceholderFragment() {
    override fun getTitle() = getString(R.string.section_services)
}
