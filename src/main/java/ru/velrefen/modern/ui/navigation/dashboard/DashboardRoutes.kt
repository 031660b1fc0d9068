/*
 * Route builders for the dashboard host. Every view model parameter defaults to hiltViewModel, so
 * a caller can pass its own instance instead. Back mostly pops the host's stack; personal data
 * leaves the host instead when it is the start route. The edit screens read their starting values
 * from the entry's arguments through routeArguments, under the keys "userName", "userSurname",
 * "userMiddleName" and "email". routeArguments returns null when the current view model store
 * owner isn't a back stack entry.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.modern.ui.navigation.PersonalData
import ru.velrefen.modern.ui.screens.dashboard.DashboardScreen
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel

// The dashboard's own routes and the personal data ones. Each takes its view model from Hilt, for
// the back stack entry it is shown in, and reads what the navigateTo helpers put in that entry.

/** The arguments of the back stack entry this route is composed in. */
@Composable
internal fun routeArguments(): Bundle? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/**
 * The activity and the sliding panel go straight to DashboardScreen, along with the controller the
 * screen navigates with.
 */
@Composable
fun dashboardScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    navController: NavHostController,
    viewModel: DashboardViewModel = hiltViewModel()
) {
    DashboardScreen(activity, slidingLayout, viewModel, navController)
}

/**
 * Opened straight on personal data (route is the host's start), back leaves through
 * onBackFromProfileScreenPressed; else it goes back in the host.
 */
@Composable
fun personalDataScreen(
    navController: NavHostController,
    route: String,
    onBackFromProfileScreenPressed: () -> Unit,
    viewModel: PersonalDataScreenViewModel = hiltViewModel()
) {
    // Null name parts, phones or emails become empty strings before navigating, so the next screen
    // always receives a string.
    PersonalDataScreen(
        viewModel = viewModel,
        navController = navController,
        onUserFullNameClick = { firstName, lastName, middleName ->
            navController.navigateToUserFullNameScreen(firstName.orEmpty(), lastName.orEmpty(), middleName.orEmpty())
        },
        onPhoneNumberClick = { navController.navigateToPhoneNumberScreen(it.orEmpty()) },
        onEmailClick = { navController.navigateToEmailScreen(it.orEmpty()) },
        onBackPressedListener = {
            if (route == PersonalData.route) onBackFromProfileScreenPressed() else navController.popBackStack()
        }
    )
}

@Composable
fun notificationsSettingsScreen(
    navController: NavHostController,
    viewModel: NotificationsSettingsViewModel = hiltViewModel()
) {
    // The screen's only callback is back, which pops this entry.
    NotificationsSettingsScreen(viewModel) { navController.popBackStack() }
}

@Composable
fun userFullNameScreen(
    navController: NavHostController,
    viewModel: UserFullNameScreenViewModel = hiltViewModel()
) {
    // The arguments are read on each composition from the current entry; a missing entry or key
    // makes that name an empty string.
    val args = routeArguments()
    UserFullNameScreen(
        viewModel = viewModel,
        name = args?.getString("userName").orEmpty(),
        lastName = args?.getString("userSurname").orEmpty(),
        middleName = args?.getString("userMiddleName").orEmpty(),
        onBackPressedListener = { navController.popBackStack() }
    )
}

@Composable
fun emailScreen(
    navController: NavHostController,
    viewModel: EmailScreenViewModel = hiltViewModel()
) {
    // The email stored under "email", or an empty string when it is absent; back pops the entry.
    EmailScreen(viewModel, routeArguments()?.getString("email").orEmpty()) { navController.popBackStack() }
}
