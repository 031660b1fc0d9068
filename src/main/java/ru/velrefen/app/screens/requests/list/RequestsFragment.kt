package ru.velrefen.app.screens.requests.list

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

/**
 * The user's requests.
 */
class RequestsFragment : PlaceholderFragment() {
    override fun getTitle() = getString(R.string.requests_title)

    /**
     * Called when the screen comes back to the top of the stack, as a request may have changed.
     */
    fun refresh() {
        mainActivity?.setupScreen(this)
    }
}
