package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.Profile
import ru.velrefen.modern.ui.screens.profile.ProfileScreen
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel

// The profile area's routes of NavHostDashboard: each builder makes its screen with its view model
// and joins the screen's callbacks to the navigateTo helpers; arguments come from the entry's bundle.

private fun NavHostController.arguments() = currentBackStackEntry?.arguments

/** Opened directly as the host's start, back leaves the host; else it goes back in the host. */
@Composable
fun profileScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    route: String,
    onBackFromProfileScreenPressed: () -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    ProfileScreen(activity, viewModel, navController) {
        if (route == Profile.route) onBackFromProfileScreenPressed() else navController.popBackStack()
    }
}
