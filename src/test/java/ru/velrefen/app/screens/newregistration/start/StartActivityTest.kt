/*
 * Covers the app's start. A user signed in with a PIN goes from the launcher through the PIN entry
 * screen to the main screen, which has to hold the dashboard fragment. StartViewModel still sends
 * a new user on to the next screen when the registration settings arrive as null.
 */
package ru.velrefen.app.screens.newregistration.start

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.app.screens.configurationManager
import ru.velrefen.app.screens.loginModel
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.launchApp
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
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
        // The expected list is the order in which the screens are launched, with the main screen
        // last.
        val screens = launchApp()
        assertEquals(
            listOf(StartActivity::class.java, InputPinCodeActivity::class.java, MainActivity::class.java),
            screens.map { it.get().javaClass }
        )
        // adopt gives back the main activity, whose fragment manager has to hold a
        // DashboardFragmentNew.
        assertTrue(compose.adopt(screens.last()).supportFragmentManager.fragments.any { it is DashboardFragmentNew })
    }

    @Test
    fun registrationSettingsThatComeBackEmptyStillLeadOnToTheNextScreen() {
        val loginModel = backend.loginModel()
        val model = StartViewModel(
            AppVersionRepositoryImpl("", backend.routerApi), backend.configurationManager(),
            object : LoginModelOperations by loginModel {
                override fun getRegistrationSettings(onResult: (AuthSettings?) -> Unit, onError: (ErrorModelNew) -> Unit) = onResult(null)
            }
        )
        model.loadRegistrationSettings()
        // The main looper is drained before onPhoneActivity is read, so work the view model posted
        // there has run.
        shadowOf(Looper.getMainLooper()).idle()
        // This build's flavour takes the new registration, whose start for a new user is the phone screen
        assertEquals(true, model.onPhoneActivity.value)
    }
}
