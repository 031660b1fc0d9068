/*
 * Registers the new-request form in a navigation graph and reads the form's starting values back
 * out of the route's argument bundle. The public builder gets its view model from Hilt. The
 * internal overload takes any composable view-model factory, so the same route can be built with
 * another supplier.
 */
package ru.velrefen.modern.ui.navigation.services

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestScreen
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel

/**
 * The new-request form, opened by navigateToNewRequest with the service, its count, slot and item.
 */
fun NavGraphBuilder.newRequestRoutes(activity: FragmentActivity, navController: NavHostController) =
    newRequestRoutes(activity, navController) { hiltViewModel() }

/**
 * The factory is called inside the destination's composable content. It therefore runs in
 * composition for this back-stack entry, which hiltViewModel needs.
 */
internal fun NavGraphBuilder.newRequestRoutes(
    activity: FragmentActivity,
    navController: NavHostController,
    viewModel: @Composable () -> NewRequestViewModel
) {
    composable(route = NewRequest.route) { entry ->
        val args = entry.arguments ?: return@composable
        // Missing keys fall back: the service id reads 0, the three parcelables read null, and the
        // product count reads -1. That -1 is also the default navigateToNewRequest sends when no
        // count is known.
        NewRequestScreen(
            activity = activity,
            viewModel = viewModel(),
            serviceId = args.getLong(NewRequest.SERVICE_ID),
            selectedDatesTimeSlot = BundleCompat.getParcelable(args, NewRequest.DATES_TIME_SLOT, DatesTimeSlot::class.java),
            selectedTimeSlot = BundleCompat.getParcelable(args, NewRequest.TIME_SLOT, TimeSlot::class.java),
            selectedConfigurationItem = BundleCompat.getParcelable(args, NewRequest.CACHED_CONFIGURATION_ITEM, ConfigurationItem::class.java),
            cachedServiceProductCount = args.getInt(NewRequest.SERVICE_PRODUCT_COUNT, -1),
            onReviewNoButtonClick = {},
            // The form may be the first screen of its host; then going back leaves the host
            onBackPressedListener = { if (!navController.popBackStack()) activity.finish() },
            navController = navController
        )
    }
}
