/*
 * A search screen whose title shows the last query given to it; setting a query stores it and then
 * passes this fragment to the main activity's setupScreen.
 */
package ru.velrefen.app.screens.search

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment

/**
 * Search across the app, started from the main screen's search action.
 */
class GlobalSearchFragment : PlaceholderFragment() {

    private var query: String? = null

    /**
     * A null query gives the plain search title; any other query, even an empty one, is formatted
     * into the query title string.
     */
    override fun getTitle(): String =
        query?.let { getString(R.string.search_query_title, it) } ?: getString(R.string.search_title)

    fun setQueryAndSearch(query: String?) {
        this.query = query
        // When mainActivity is null only the query is stored, and nothing else happens.
        mainActivity?.setupScreen(this)
    }
}
