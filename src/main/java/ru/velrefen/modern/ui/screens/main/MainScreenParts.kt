package ru.velrefen.modern.ui.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.bottomnvaigationbar.BottomNavigationItem
import ru.velrefen.modern.ui.navigation.Dashboard
import ru.velrefen.modern.ui.navigation.Profile
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import androidx.compose.material.BottomNavigationItem as BottomNavigationTab

/** The route the bottom bar has selected; the graph shows it. */
private val selectedRoute = mutableStateOf(Dashboard.route)

@Composable
private fun mainItems() = listOf(
    BottomNavigationItem(stringResource(R.string.section_dashboard), Dashboard.route, R.drawable.ic_home),
    BottomNavigationItem(stringResource(R.string.profile), Profile.route, R.drawable.ic_nav_bar_profile)
)

@Composable
fun BottomBar() {
    BottomNavigation(backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary) {
        mainItems().forEach { item ->
            BottomNavigationTab(
                selected = selectedRoute.value == item.route,
                onClick = { selectedRoute.value = item.route },
                icon = { Icon(painterResource(item.icon), contentDescription = item.name) },
                label = { Text(item.name) }
            )
        }
    }
}

/**
 * One destination per bottom bar item, each showing the item's name; it follows the bar's choice.
 */
@Composable
fun NavigationGraph() {
    val navController = rememberNavController()
    val items = mainItems()
    NavHost(navController = navController, startDestination = Dashboard.route) {
        items.forEach { item -> composable(item.route) { Text(item.name) } }
    }
    LaunchedEffect(selectedRoute.value) {
        navController.navigate(selectedRoute.value) { launchSingleTop = true }
    }
}

internal val MainLambda1: @Composable () -> Unit = { BottomBar() }

internal val MainLambda2: @Composable (PaddingValues) -> Unit = { padding ->
    Box(modifier = Modifier.padding(padding)) { NavigationGraph() }
}
