// Empty here so the dashboard host compiles: s15's profile issue fills these routes.
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

@Composable
fun profileScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    route: String,
    onBackFromProfileScreenPressed: () -> Unit
) {
}

@Composable
fun propertyScreen(navController: NavHostController) {
}

@Composable
fun newPropertyScreen(navController: NavHostController) {
}

@Composable
fun documentsScreen(activity: FragmentActivity, navController: NavHostController) {
}

@Composable
fun settingsScreen(activity: FragmentActivity, navController: NavHostController) {
}

@Composable
fun secondFactorAuthSettingsScreen(navController: NavHostController) {
}

@Composable
fun confirmSecondFactorScreen(activity: FragmentActivity, navController: NavHostController) {
}

@Composable
fun confirmPhoneSecondFactorScreen(activity: FragmentActivity, navController: NavHostController) {
}

@Composable
fun enableTotpFactorScreen(activity: FragmentActivity, navController: NavHostController) {
}

@Composable
fun phoneNumberScreen(activity: FragmentActivity, navController: NavHostController) {
}
