package ru.velrefen.modern.ui.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.widgets.ActiveSlidingUpPanel

/**
 * The dashboard section: the dashboard content with a sliding panel over it for sheets such as
 * the payment one.
 */
class DashboardFragmentNew : PlaceholderFragment() {

    private var slidingLayout: ActiveSlidingUpPanel? = null

    override val layoutId: Int
        get() = R.layout.fragment_dashboard_new

    override fun getTitle() = getString(R.string.section_dashboard)

    override fun onCreateViewCustom(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, view: View) {
        super.onCreateViewCustom(inflater, container, savedInstanceState, view)
        slidingLayout = view.findViewById<ActiveSlidingUpPanel>(R.id.dashboard_sliding_layout).apply {
            panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
    }

    override fun onDestroyView() {
        slidingLayout = null
        super.onDestroyView()
    }

    fun getSlidingPanelState(): SlidingUpPanelLayout.PanelState? = slidingLayout?.panelState

    fun hideSlidingPanel() {
        slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }
}
