/*
 * Registers the services destinations in a navigation graph. Each destination reads its arguments
 * from the back-stack entry's bundle, under the keys the navigateTo helpers write, and hands them
 * to its screen with a Hilt view model scoped to that entry. The new-request form is added from
 * here too, so any graph built with these routes can reach it.
 */
package ru.velrefen.modern.ui.navigation.services

import android.os.Bundle
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.NewKppCreateRequest
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.Subcategory
import ru.velrefen.modern.ui.navigation.dashboard.fullScreenImageScreen
import ru.velrefen.modern.ui.screens.services.category.CategoryScreen
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoScreen
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreen

/**
 * The routes the services screens navigate to, each screen on its own view model; back leaves
 * the graph's first screen by finishing the activity.
 */
fun NavGraphBuilder.servicesRoutes(activity: FragmentActivity, navController: NavHostController) {
    // Every destination below shares this one lambda, so they all behave the same on back.
    // popBackStack reports false when there was nothing to pop.
    val onBack: () -> Unit = { if (!navController.popBackStack()) activity.finish() }

    composable(route = Category.route) { entry ->
        val args = entry.arguments ?: Bundle()
        // Arguments are passed by position, so their order must follow CategoryScreen's parameter
        // list. Both ids read 0 when absent.
        CategoryScreen(
            activity, args.getLong(Category.SERVICE_ID), args.parcelable<Service>(Category.FAKE_SERVICE),
            args.getLong(Category.FOCUSED_SERVICE_ID), args.parcelable<ConfigurationItem>(Category.CACHED_CONFIGURATION_ITEM),
            hiltViewModel(), navController, onBack
        )
    }

    composable(route = Subcategory.route) { entry ->
        val args = entry.arguments ?: Bundle()
        // The name falls back to an empty string, so SubcategoryScreen never receives null for it.
        SubcategoryScreen(
            activity, hiltViewModel(), args.getLong(Subcategory.SERVICE_ID),
            args.parcelable<ConfigurationItem>(Subcategory.CACHED_CONFIGURATION_ITEM), navController, onBack,
            args.getString(Subcategory.SUBCATEGORY_NAME).orEmpty()
        )
    }

    composable(route = ServiceInfo.route) { entry ->
        val args = entry.arguments ?: Bundle()
        // Here the service id falls back to -1 rather than 0. The two strings stay null when
        // absent.
        ServiceInfoScreen(
            activity, hiltViewModel(), args.getLong(ServiceInfo.SERVICE_ID, -1L), args.getString(ServiceInfo.SYSTEM_SERVICE_NAME),
            args.getString(ServiceInfo.SOURCE), args.parcelable<ConfigurationItem>(ServiceInfo.CACHED_CONFIGURATION_ITEM),
            navController, onBack
        )
    }

    // No screen of its own in this program: the pass request shows its title and goes back
    composable(route = NewKppCreateRequest.route) {
        NewKppCreateRequestTitle(onBack)
    }

    composable(route = FullScreenImage.route) {
        // Reuses the full-screen image destination builder from the dashboard navigation package,
        // so this graph can open the same image viewer.
        fullScreenImageScreen(activity = activity)
    }

    // Adds the new-request form with its Hilt view model, on the same activity and controller.
    newRequestRoutes(activity, navController)
}

/**
 * The body of the Scaffold is empty. The back icon runs the shared back action, so leaving works
 * the same as on the other destinations.
 */
@Composable
private fun NewKppCreateRequestTitle(onBack: () -> Unit) {
    Scaffold(topBar = {
        AppTopBar(
            pageTitle = stringResource(R.string.kpp_request_title),
            type = AppTopBarType.REGULAR_BAR,
            startIconDrawable = R.drawable.ic_back,
            onStartIconClick = onBack,
        )
    }) { }
}

/**
 * A typed wrapper over BundleCompat.getParcelable: the reified T supplies the class, and an absent
 * key gives null.
 */
private inline fun <reified T : android.os.Parcelable> Bundle.parcelable(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)
