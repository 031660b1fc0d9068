package ru.velrefen.app.screens.adverts.list

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

/**
 * The news section.
 */
class AdvertsListFragment : PlaceholderFragment() {
    override fun getTitle() = getString(R.string.section_adverts)
}
