/*
 * Walks the old registration flow from onboarding to the licence agreement, with the backend's
 * auth mode set to LEGACY. Each screen is reached by clicking a button and then building, with
 * Robolectric, the activity named by the intent that the previous screen started.
 */
package ru.velrefen.app.screens.login.agreement

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.R
import ru.velrefen.backend.setAuthMode
import ru.velrefen.launchApp
import ru.velrefen.nextStarted
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The screen that [from] opens, once it does, started. */
    private fun next(from: Activity): Activity {
        // nextStarted returns the intent that the screen has started.
        val intent = nextStarted(from)
        // The class is loaded from the component's name, so any screen type can be built without
        // the test naming it.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs the new activity through create, start and resume, so its views can be used
        // at once.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theOldRegistrationsLicenceLinkOpensTheAgreementWithTheCompanysName() {
        // Set before the app launches so the whole flow runs in that mode.
        backend.backend.setAuthMode("LEGACY")
        val onBoarding = launchApp().last().get()
        onBoarding.findViewById<TextView>(R.id.login_button).performClick()

        // An unknown phone goes on to registration by address, and a known address to the tenant's data
        val login = next(onBoarding)
        login.findViewById<EditText>(R.id.phone).setText("9005550011")
        login.findViewById<TextView>(R.id.send_button).performClick()
        val address = next(login)
        // Fills the four address fields from a map of view id to text, giving an address the
        // backend knows.
        mapOf(R.id.city to "Москва", R.id.street to "ул. Тверская", R.id.house to "7", R.id.flat_number to "12")
            .forEach { (id, text) -> address.findViewById<EditText>(id).setText(text) }
        address.findViewById<TextView>(R.id.next_button).performClick()
        val tenant = next(address)

        tenant.findViewById<TextView>(R.id.license).performClick()
        val agreement = next(tenant).findViewById<TextView>(R.id.personal_agreement_text_view)
        // The agreement text arrives from the backend, so the test polls until it holds the
        // company's name.
        assertTrue(waitFor { agreement.text.contains("ООО «Велрефен Сервис»") })
    }
}
