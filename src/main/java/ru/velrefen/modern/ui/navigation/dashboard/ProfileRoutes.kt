/*
 * Profile area route builders. Most of them forward the view model and a back callback that pops
 * the host to their screen. The property screens work differently: their view models are handed
 * the NavHostController once and do the navigating themselves, while the screen only gets state
 * and an event sink. The documents screen opens the full-screen image route with a one-item url
 * list. The second factor screens read "totpSecretKey" and "factor" from the entry's arguments.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.Profile
import ru.velrefen.modern.ui.navigation.navigate
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreen
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreen
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel
import ru.velrefen.modern.ui.screens.profile.ProfileScreen
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel

// The profile area's routes of NavHostDashboard: each builder makes its screen with its view model
// and joins the screen's callbacks to the navigateTo helpers; arguments come from the entry's bundle.

/** Opened directly as the host's start, back leaves the host; else it goes back in the host. */
@Composable
fun profileScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    route: String,
    onBackFromProfileScreenPressed: () -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // The trailing lambda is the screen's back handler; it checks route on each press, using the
    // value passed at composition.
    ProfileScreen(activity, viewModel, navController) {
        if (route == Profile.route) onBackFromProfileScreenPressed() else navController.popBackStack()
    }
}

/** Editing a factor's phone or e-mail opens the phone number or e-mail screen with its value. */
@Composable
fun secondFactorAuthSettingsScreen(
    navController: NavHostController,
    viewModel: SecondFactorAuthSettingsViewModel = hiltViewModel(),
) {
    // The phone number and email values are forwarded as given; back pops the entry.
    SecondFactorAuthSettingsScreen(
        viewModel = viewModel,
        onEditPhoneNumberClick = { navController.navigateToPhoneNumberScreen(it) },
        onEditEmailClick = { navController.navigateToEmailScreen(it) },
        onBackPressedListener = { navController.popBackStack() },
        navController = navController,
    )
}

@Composable
fun enableTotpFactorScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    viewModel: EnableTotpFactorViewModel = hiltViewModel(),
) {
    // The secret is read from the entry's "totpSecretKey" argument and passed on as nullable, so a
    // missing key gives null.
    EnableTotpFactorScreen(
        viewModel = viewModel,
        activity = activity,
        totpSecretKey = routeArguments()?.getString("totpSecretKey"),
        onBackPressedListener = { navController.popBackStack() },
        navController = navController,
    )
}

/** The list is loaded again by its view model, which also handles back and "add". */
@Composable
fun propertyScreen(navController: NavHostController, viewModel: PropertyScreenViewModel = hiltViewModel()) {
    // The LaunchedEffect is keyed on the view model, so init runs once per view model instance
    // rather than on every recomposition, and hands the view model the controller it navigates
    // with.
    LaunchedEffect(viewModel) { viewModel.init(navController) }
    // collectAsState turns the Orbit container's state into Compose state, so the screen
    // recomposes on each new state.
    val state by viewModel.collectAsState()
    // The screen draws only the given state and sends every user action to viewModel::onEvent.
    PropertyScreen(state, viewModel::onEvent)
}

@Composable
fun newPropertyScreen(navController: NavHostController, viewModel: NewPropertyScreenViewModel = hiltViewModel()) {
    // This follows propertyScreen's pattern: init runs once per view model, then state flows in
    // and events flow out.
    LaunchedEffect(viewModel) { viewModel.init(navController) }
    val state by viewModel.collectAsState()
    NewPropertyScreen(state, viewModel::onEvent)
}

/** A photo opens full screen; a document opens in the PDF viewer; back goes back in the host unless given. */
@Composable
fun documentsScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    onBackPressedListener: () -> Unit = { navController.popBackStack() },
    viewModel: DocumentsViewModel = hiltViewModel(),
) {
    // A tapped photo opens the full-screen route with a list of one url under
    // FullScreenImage.IMAGE_URL_LIST. The empty options block adds no pop or launch flags, and the
    // Bundle-taking navigate throws for an unknown route.
    DocumentsScreen(
        activity = activity,
        viewModel = viewModel,
        navController = navController,
        onPhotoClick = { url ->
            navController.navigate(FullScreenImage.route, bundleOf(FullScreenImage.IMAGE_URL_LIST to arrayListOf(url))) {}
        },
        onBackPressedListener = onBackPressedListener,
    )
}

@Composable
fun settingsScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    viewModel: AppSettingsViewModel = hiltViewModel(),
) {
    // The arguments go by position, the third being the back callback that pops the entry.
    AppSettingsScreen(activity, viewModel, { navController.popBackStack() }, navController)
}

/** The factor to confirm comes under "factor", as navigateToConfirmSecondFactor puts it. */
@Composable
fun confirmSecondFactorScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    viewModel: ConfirmSecondFactorViewModel = hiltViewModel(),
) {
    ConfirmSecondFactorScreen(
        viewModel = viewModel,
        activity = activity,
        factor = routeArguments()?.getSerializable("factor") as SecondFactorAuthType,
        onBackPressedListener = { navController.popBackStack() },
        navController = navController,
    )
}

@Composable
fun confirmPhoneSecondFactorScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    viewModel: ConfirmPhoneSecondFactorViewModel = hiltViewModel(),
) {
    // The arguments go by position, with back popping the entry.
    ConfirmPhoneSecondFactorScreen(viewModel, activity, { navController.popBackStack() }, navController)
}

/** The current number comes under "phoneNumber"; the code sent to the new one is asked on its own screen. */
@Composable
fun phoneNumberScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    viewModel: PhoneNumberScreenViewModel = hiltViewModel(),
) {
    // The number comes from "phoneNumber", or an empty string when it is absent; the trailing
    // lambda is back and pops the entry.
    PhoneNumberScreen(activity, viewModel, routeArguments()?.getString("phoneNumber").orEmpty()) {
        navController.popBackStack()
    }
}
