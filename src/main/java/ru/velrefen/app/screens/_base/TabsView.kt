/*
 * Lets MainActivity hand its tab bar, possibly null, to the current screen.
 */
package ru.velrefen.app.screens._base

import com.google.android.material.tabs.TabLayout

/**
 * A screen of MainActivity that shows tabs in the activity's tab bar.
 */
interface TabsView {
    fun setupTabs(tabLayout: TabLayout?)
}
