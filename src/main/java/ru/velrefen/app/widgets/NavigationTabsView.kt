/*
 * Builds a horizontal strip of equal-width text tabs for four of the sections and keeps two pieces
 * of state: the selected section and a count for each section. Every change to either one ends in
 * updateTabs, which redraws every label and colour from that state. Selecting a section records
 * it, makes a fresh placeholder fragment for it, passes both to the listener and returns the same
 * fragment.
 */
package ru.velrefen.app.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.domain.models.RequestsNotification

/**
 * The main screen's bottom navigation: one tab per section, with counters on the sections that
 * have something waiting. Selecting a tab makes that section's fragment and hands it to the
 * listener.
 */
class NavigationTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Insertion order follows TAB_SECTIONS, so updateTabs walks the tabs in display order; ADVERTS
     * gets no tab and is never drawn.
     */
    private val tabs = LinkedHashMap<NavigationSections, TextView>()
    /**
     * A section missing from the map counts as zero.
     */
    private val counters = HashMap<NavigationSections, Long>()
    private var selectedSectionListener: ((NavigationSections, PlaceholderFragment) -> Unit)? = null

    /**
     * Null until the first selection, so no tab starts highlighted.
     */
    var currentSelectedSection: NavigationSections? = null
        private set

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.navigation_bg_primary))
        for (section in TAB_SECTIONS) {
            val tab = TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, PADDING, 0, PADDING)
                // Taps go through selectSection, so a click notifies the listener just as a
                // selection made in code does.
                setOnClickListener { selectSection(section) }
            }
            tabs[section] = tab
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        updateTabs()
    }

    fun setSelectedSectionListener(listener: (NavigationSections, PlaceholderFragment) -> Unit) {
        selectedSectionListener = listener
    }

    /**
     * Selects [section] (the dashboard when null) and hands a new fragment of it to the listener.
     */
    fun selectSection(section: NavigationSections?): PlaceholderFragment {
        val selected = section ?: NavigationSections.DASHBOARD
        updateSectionSelection(selected)
        // A new fragment is made on every call, even when that section is already selected.
        val fragment = PlaceholderFragment.newSectionInstance(selected)
        // With no listener set, the fragment is still built and returned.
        selectedSectionListener?.invoke(selected, fragment)
        return fragment
    }

    /**
     * Marks [section] as selected without opening it.
     */
    fun updateSectionSelection(section: NavigationSections) {
        currentSelectedSection = section
        updateTabs()
    }

    fun showDebtsNotifications(metersCount: Long, billCount: Long) {
        counters[NavigationSections.COUNTERS] = metersCount
        counters[NavigationSections.BILLS] = billCount
        updateTabs()
    }

    fun showRequestsNotifications(requests: List<RequestsNotification>) {
        // The dashboard count is the list size; an empty list gives 0, which takes the counter off
        // the label.
        counters[NavigationSections.DASHBOARD] = requests.size.toLong()
        updateTabs()
    }

    private fun updateTabs() {
        for ((section, tab) in tabs) {
            val count = counters[section] ?: 0L
            val title = context.getString(section.title)
            // A count of zero or less shows the bare title, and a count of 3 adds " (3)" after it.
            tab.text = if (count > 0) "$title ($count)" else title
            tab.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (section == currentSelectedSection) R.color.navigation_on_bg_pressed
                    else R.color.navigation_on_bg_active
                )
            )
        }
    }

    companion object {
        /**
         * Top and bottom padding in raw pixels, because setPadding takes pixels and not dp.
         */
        private const val PADDING = 24
        private val TAB_SECTIONS = listOf(
            NavigationSections.DASHBOARD,
            NavigationSections.SERVICES,
            NavigationSections.BILLS,
            NavigationSections.COUNTERS
        )
    }
}
