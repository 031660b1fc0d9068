/*
 * Inflates the layout through its base class, hides the sliding panel, and puts the dashboard
 * navigation host into the layout's ComposeView. The panel is also kept in a field, so
 * getSlidingPanelState and hideSlidingPanel can act on it from outside. That field is cleared
 * together with the view.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.modern.ui.navigation.Dashboard
import ru.velrefen.modern.ui.navigation.dashboard.NavHostDashboard
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * The dashboard section: the dashboard's navigation host, with a sliding panel over it for sheets
 * such as the payment one. It starts on the route MainActivity names in its intent, else on the
 * dashboard; opened straight on the profile, back from there leaves the activity.
 */
@AndroidEntryPoint
class DashboardFragmentNew : Hilt_DashboardFragmentNew() {

    private var slidingLayout: ActiveSlidingUpPanel? = null

    override val layoutId: Int
        get() = R.layout.fragment_dashboard_new

    override fun getTitle() = getString(R.string.section_dashboard)

    override fun onCreateViewCustom(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, view: View) {
        super.onCreateViewCustom(inflater, container, savedInstanceState, view)
        // The panel starts hidden. NavHostDashboard gets the same reference, so it can change the
        // panel's state later.
        val panel = view.findViewById<ActiveSlidingUpPanel>(R.id.dashboard_sliding_layout).apply {
            panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        slidingLayout = panel
        val activity = requireActivity()
        // The start route comes from the hosting activity's intent, not from fragment arguments.
        // Only an activity started with this extra, as openProfile does, opens somewhere other
        // than the dashboard.
        val startDestination = activity.intent.getStringExtra(START_DESTINATION_EXTRA) ?: Dashboard.route
        view.findViewById<ComposeView>(R.id.dashboard_compose_view).setContent {
            VelrefenTheme {
                // rememberNavController is called inside setContent. The controller therefore
                // lives with this ComposeView's composition and is made anew when the view is
                // recreated.
                NavHostDashboard(
                    activity = activity,
                    slidingLayout = panel,
                    navController = rememberNavController(),
                    startDestination = startDestination,
                    onBackFromProfileScreenPressed = { activity.finish() }
                )
            }
        }
    }

    /**
     * Dropping the panel reference when the view goes away means the two panel methods below do
     * nothing until a new view exists.
     */
    override fun onDestroyView() {
        slidingLayout = null
        super.onDestroyView()
    }

    /**
     * Null when there is no view, for example after onDestroyView.
     */
    fun getSlidingPanelState(): SlidingUpPanelLayout.PanelState? = slidingLayout?.panelState

    fun hideSlidingPanel() {
        slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    companion object {
        /**
         * openProfile writes this key as a literal string, so the two must stay identical.
         */
        const val START_DESTINATION_EXTRA = "DashboardFragmentNewStartDestination"
    }
}
