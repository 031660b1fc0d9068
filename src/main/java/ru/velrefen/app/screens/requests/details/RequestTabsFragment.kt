/*
 * Builds a two-tab strip and a title for one request, naming it from the loaded request or, before
 * that, from the id in the navigation bundle.
 */
package ru.velrefen.app.screens.requests.details

import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens._base.TabsView
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.interactor.LoginModelOperations
import javax.inject.Inject

/**
 * One request: its card and its messages as two tabs. Opened with the request id (and the tab)
 * in NAVIGATION_BUNDLE_ARG.
 */
@AndroidEntryPoint
class RequestTabsFragment : Hilt_RequestTabsFragment(), TabsView, RequestModelOperations.RequestInfoListener {
    /**
     * Injected in onAttach and unset before that.
     */
    @Inject
    lateinit var loginModel: LoginModelOperations


    /**
     * Null until onRequestInfoLoaded runs, and null again if that call passes null.
     */
    private var request: Request? = null

    /**
     * Null when the arguments or the nested bundle are missing.
     */
    private val navigationBundle
        get() = arguments?.getBundle(NAVIGATION_BUNDLE_ARG)

    override fun getTitle(): String {
        // A bundle without the id gives getLong's default, so the label is "0"; with no bundle the
        // label is null, and the title then uses "".
        val label = request?.idLabel ?: navigationBundle?.getLong(MainActivity.ENTITY_ID_TO_OPEN_EXTRA)?.toString()
        return getString(R.string.request_number_title, label ?: "")
    }

    override fun setupTabs(tabLayout: TabLayout?) {
        tabLayout ?: return
        tabLayout.addTab(tabLayout.newTab().setText(R.string.request_tab_info))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.request_tab_messages))
        // A tab extra of 5 is coerced to 1 and -2 to 0, so one of the two added tabs is always
        // selected.
        val tab = navigationBundle?.getInt(MainActivity.TAB_NAVIGATION_EXTRA, 0) ?: 0
        tabLayout.getTabAt(tab.coerceIn(0, 1))?.select()
    }

    override fun onRequestInfoLoaded(request: Request?) {
        this.request = request
        mainActivity?.setupScreen(this)
    }

    companion object {
        const val NAVIGATION_BUNDLE_ARG = "RequestTabsFragment.NAVIGATION_BUNDLE_ARG"
    }
}
