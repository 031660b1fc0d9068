package ru.velrefen.modern.ui.navigation.services

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import ru.velrefen.modern.ui.navigation.NewRequest

/**
 * The new-request routes of the services graphs (placeholder: the form comes with its own issue).
 */
fun NavGraphBuilder.newRequestRoutes(activity: FragmentActivity, navController: NavHostController) {
    composable(route = NewRequest.route) { }
}
