/*
 * openProfile starts MainActivity again rather than navigating inside the current host.
 * navigateBack pops one entry and ignores whether anything was popped.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.modern.ui.navigation.Profile

/**
 * Opens the profile in a dashboard section of its own, started on the profile route; back from
 * there leaves it.
 */
fun openProfile(activity: FragmentActivity, context: Context) {
    // The extra name repeats DashboardFragmentNew.START_DESTINATION_EXTRA as a literal; the
    // fragment reads it from the new activity's intent.
    activity.startActivity(
        Intent(context, MainActivity::class.java).putExtra("DashboardFragmentNewStartDestination", Profile.route)
    )
}

fun NavHostController.navigateBack() {
    popBackStack()
}
