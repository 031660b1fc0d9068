/*
 * Hosts the services section as a Compose NavHost inside the fragment's layout view, starting at
 * the catalogue screen. Once the graph has been composed, a launch effect reads the activity's
 * intent. If the open-root extra has been set to false, it navigates on to a category or a service
 * card built from the intent's extras, then sets the extra back to true so the jump happens only
 * once.
 */
package ru.velrefen.modern.ui.screens.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.navigation.services.navigateToCategory
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo
import ru.velrefen.modern.ui.navigation.services.servicesRoutes
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * The services section: the catalogue and the screens it opens, in one NavHost. A service handed
 * in by MainActivity (a popular service) opens its category or its card over the catalogue.
 */
@AndroidEntryPoint
class ServicesFragmentNew : Hilt_ServicesFragmentNew() {
    override fun getTitle() = getString(R.string.section_services)

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than attachment to the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // One controller, shared by the NavHost, the catalogue screen and the launch effect
            // below.
            val navController = rememberNavController()
            VelrefenTheme {
                NavHost(navController, startDestination = SERVICES_LIST_ROUTE) {
                    // Inside a NavHost, hiltViewModel() is scoped to this route's back stack
                    // entry, so the catalogue's view model and its loaded tree last as long as
                    // that entry.
                    composable(SERVICES_LIST_ROUTE) { ServicesScreen(hiltViewModel(), navController) }
                    // Adds the other services destinations, which the navigation calls below
                    // depend on being in this graph.
                    servicesRoutes(requireActivity(), navController)
                }
            }
            // Runs after the NavHost has been composed and its graph set, so navigating from here
            // works. Because it is keyed on navController, it runs again only for a new
            // controller.
            LaunchedEffect(navController) {
                val intent = requireActivity().intent
                // The default is true, so an intent without this extra leaves the catalogue
                // showing; only an explicit false triggers the jump.
                if (!intent.getBooleanExtra(EXTRA_NEED_OPEN_ROOT, true)) {
                    // Falls back to -1 when the intent carries no id.
                    val serviceId = intent.getLongExtra("serviceId", -1L)
                    // IntentCompat reads typed parcelables on every platform version. Both of
                    // these extras are null when they are absent.
                    val service = IntentCompat.getParcelableExtra(intent, "ServiceInfoActivity.SERVICE", Service::class.java)
                    val item = IntentCompat.getParcelableExtra(intent, "cachedConfigurationItem", ConfigurationItem::class.java)
                    // When the category flag is missing, the service card opens, not the category.
                    if (intent.getBooleanExtra("ServicesFragment.EXTRA_NEED_OPEN_CATEGORY", false)) {
                        // The Service object is passed on only when its id is -1. For example, a
                        // service with id 42 gives null, and the category gets only serviceId.
                        navController.navigateToCategory(serviceId, service?.takeIf { it.id == -1L }, 0L, item)
                    } else {
                        // The card gets no Service object, only the id, the "SOURCE_MAIN" source
                        // and the configuration item.
                        navController.navigateToServiceInfo(serviceId, null, "SOURCE_MAIN", item)
                    }
                    // Handed on once: coming back to the section shows the catalogue
                    intent.putExtra(EXTRA_NEED_OPEN_ROOT, true)
                }
            }
        }
    }

    companion object {
        /**
         * Serves as both the start destination and the catalogue composable's route, so the two
         * cannot drift apart.
         */
        private const val SERVICES_LIST_ROUTE = "servicesList"
        /**
         * Read as a boolean extra of the activity's intent, and written back as true after the
         * jump.
         */
        private const val EXTRA_NEED_OPEN_ROOT = "ServicesFragment.EXTRA_NEED_OPEN_ROOT"
    }
}
