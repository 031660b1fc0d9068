/*
 * Hosts the service card as the start of a Compose navigation graph inside one activity, with the
 * theme applied. The card gets this activity, a Hilt view model and the extras of the starting
 * intent. The other services routes share the same NavController, so the card can navigate to them
 * and come back.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.modern.ui.navigation.services.servicesRoutes
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * A service's card on its own: by id ("serviceId") or, for a system service, by name
 * ("systemServiceName"); the screens the card opens follow in its NavHost, and back from the card
 * finishes the activity.
 */
@AndroidEntryPoint
class ServiceInfoActivityNew : Hilt_ServiceInfoActivityNew() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            VelrefenTheme {
                NavHost(navController, startDestination = CARD_ROUTE) {
                    composable(CARD_ROUTE) {
                        // An absent serviceId reads as -1L, and an absent systemServiceName or
                        // source reads as null.
                        ServiceInfoScreen(
                            this@ServiceInfoActivityNew, hiltViewModel(), intent.getLongExtra("serviceId", -1L),
                            intent.getStringExtra("systemServiceName"), intent.getStringExtra("source"), null,
                            navController, onBackPressedListener = { finish() }
                        )
                    }
                    // These routes are registered after the card in the same graph, so the card
                    // reaches them through navController.
                    servicesRoutes(this@ServiceInfoActivityNew, navController)
                }
            }
        }
    }

    companion object {
        /** The card this activity was started for; ServiceInfo stays for the cards it leads to. */
        private const val CARD_ROUTE = "serviceInfoActivity"
    }
}
