/*
 * Checks the launch path of a user who is signed in and has a PIN set. launchApp gives every
 * activity it went through, and these must be start, PIN entry and main, in that order. The main
 * activity is then adopted into the Compose rule and must hold the new dashboard fragment.
 */
package ru.velrefen.app.screens.newregistration.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity
import ru.velrefen.launchApp
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew
import ru.velrefen.signInWithPin

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    @Test
    fun aSignedInUserWithAPinGoesFromTheLauncherThroughThePinScreenToTheDashboard() {
        backend.signInWithPin()
        val screens = launchApp()
        assertEquals(
            listOf(StartActivity::class.java, InputPinCodeActivity::class.java, MainActivity::class.java),
            screens.map { it.get().javaClass }
        )
        // Adopting hands the main activity to the Compose rule before its fragments are inspected.
        assertTrue(compose.adopt(screens.last()).supportFragmentManager.fragments.any { it is DashboardFragmentNew })
    }
}
