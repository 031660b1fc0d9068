/*
 * Hosts the bills section as two tabs. setupTabs fills the host's tab layout from the Tabs enum,
 * and the layout's selection listener calls showTab. showTab records the chosen tab and, for
 * SUMMARY, places a SummaryFragment in the child container; for BILLS it removes that fragment.
 * setInfo lets a push open a tab by its ordinal, and onViewCreated shows whichever tab was
 * recorded before the view existed.
 */
package ru.velrefen.app.screens.bills

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens._base.TabsView
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import javax.inject.Inject

/**
 * The bills section: receipts and the finance summary as tabs; the summary is a child fragment.
 */
@AndroidEntryPoint
class BillsTabFragment : Hilt_BillsTabFragment(), TabsView {
    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var userModel: UserModelOperations


    /**
     * Pushes carry the ordinal, so the order must not change.
     */
    enum class Tabs(val title: Int) {
        BILLS(R.string.bills_tab_bills),
        SUMMARY(R.string.bills_tab_summary)
    }

    /**
     * This field keeps the wanted tab even while no view exists, so onViewCreated and setupTabs
     * can apply it later.
     */
    private var selectedTab = Tabs.BILLS

    override val layoutId: Int
        get() = R.layout.fragment_bills_tab

    override fun getTitle() = getString(R.string.section_bills)

    override fun setupTabs(tabLayout: TabLayout?) {
        tabLayout ?: return
        Tabs.entries.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title)) }
        // The recorded tab is selected before the listener is added, so this first selection does
        // not call showTab. onViewCreated shows the tab instead.
        tabLayout.getTabAt(selectedTab.ordinal)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(Tabs.entries[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTab(selectedTab)
    }

    /**
     * Opens the tab a push names (its TAB_NAVIGATION_EXTRA ordinal).
     */
    fun setInfo(bundle: Bundle?) {
        // A missing bundle or a missing extra both give -1, which falls outside the indices and is
        // ignored. For example, a value of 1 opens SUMMARY.
        val tab = bundle?.getInt(MainActivity.TAB_NAVIGATION_EXTRA, -1) ?: -1
        if (tab in Tabs.entries.indices) {
            showTab(Tabs.entries[tab])
            // If this layout carries the listener from setupTabs, selecting the tab calls showTab
            // a second time. That repeat call finds the summary already in place, or already
            // removed, and changes nothing.
            mainActivity?.tabLayout?.getTabAt(tab)?.select()
        }
    }

    private fun showTab(tab: Tabs) {
        // The tab is recorded before the view check, so a call made before the view exists still
        // takes effect once onViewCreated runs.
        selectedTab = tab
        if (!isAdded || view == null) return
        val transaction = childFragmentManager.beginTransaction()
        val summary = childFragmentManager.findFragmentById(R.id.bills_container)
        if (tab == Tabs.SUMMARY) {
            if (summary == null) transaction.add(R.id.bills_container, SummaryFragment())
        } else if (summary != null) {
            transaction.remove(summary)
        }
        // commitAllowingStateLoss does not throw if the fragment's state has already been saved.
        transaction.commitAllowingStateLoss()
    }
}
