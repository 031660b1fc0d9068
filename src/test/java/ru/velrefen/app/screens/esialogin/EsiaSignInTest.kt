/*
 * Follows sign-in through the external sign-in page from the launcher's phone screen to the screen
 * each outcome opens. signInByEsia does the round trip by hand under Robolectric: it clicks the
 * button, builds the sign-in activity from the intent the phone screen started, lets that activity
 * finish with a code, and delivers its result back to the phone screen. A new person's code leads
 * to the registration form, whose account check then has to succeed, and a known person's code
 * leads to the PIN screen. A second test covers the phone screen that is used inside that
 * registration.
 */
package ru.velrefen.app.screens.esialogin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.R
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity
import ru.velrefen.app.screens.newregistration.phone.PhoneActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity
import ru.velrefen.launchApp
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.nextStarted
import ru.velrefen.redirect
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class EsiaSignInTest {

    @get:Rule
    val backend = BackendRule()

    /** Taps the phone screen's Gosuslugi button, the person signs in with [code]; gives the screen opened next. */
    private fun signInByEsia(phone: Activity, code: String): Intent {
        phone.findViewById<TextView>(R.id.btnEnterESIA).performClick()
        // The started intent is taken off the shadow's queue here, so the next look at started
        // activities sees only what the phone screen opens after the result.
        val esia = shadowOf(phone).nextStartedActivity
        val page = Robolectric.buildActivity(EsiaLoginActivity::class.java, esia).setup().get()
        page.redirect(code)
        // receiveResult hands the page's result code and data to the phone screen as the answer to
        // the intent it started, the way the framework would once the page finishes.
        shadowOf(phone).receiveResult(esia, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return nextStarted(phone)
    }

    @Test
    fun aNewPersonGoesOnToRegistrationWhoseAccountCheckPassesAndAKnownOneToThePinScreen() {
        val phone = launchApp().last().get()
        assertEquals(PhoneActivity::class.java, phone.javaClass)

        val opened = signInByEsia(phone, "esia-code-new")
        // component!! fails the test when the opened intent names no explicit activity.
        assertEquals(RegistrationInfoActivity::class.java.name, opened.component!!.className)
        val registration = Robolectric.buildActivity(RegistrationInfoActivity::class.java, opened).setup().get()
        // This account number is the one the controller tests expect the backend to know.
        registration.findViewById<EditText>(R.id.account_number).setText("1002003001")
        registration.findViewById<EditText>(R.id.sum).setText("3540,50")
        // The consent box is ticked after both fields are filled, and the test waits for next to
        // become enabled before it clicks.
        registration.findViewById<TextView>(R.id.check_personal_data).performClick()
        val next = registration.findViewById<TextView>(R.id.next_button)
        assertTrue(waitFor { next.isEnabled })
        next.performClick()
        val message = registration.findViewById<TextView>(R.id.registration_error)
        // The success text appears in the view named registration_error, so the test compares that
        // view's text with account_found.
        assertTrue(waitFor { message.text.toString() == registration.getString(R.string.account_found) })

        // The phone screen from the first sign-in is reused here for the known person's code.
        assertEquals(PinCodeActivity::class.java.name, signInByEsia(phone, "esia-code-known").component!!.className)
    }

    @Test
    fun theEsiaPhoneScreenSendsAKnownPhoneOnToItsPasswordOnceConsentIsTickedLast() {
        // Fully qualified because this registration phone screen has the same simple name as the
        // imported launcher phone screen.
        val type = ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity::class.java
        // The registration data is passed under the literal key REGISTRATION_DATA.
        val screen = Robolectric.buildActivity(type, Intent(App.context, type).putExtra("REGISTRATION_DATA", RegistrationData())).setup().get()
        screen.findViewById<EditText>(R.id.edit_login_phone).setText("+79001112233")
        // The phone is typed before consent is ticked, so the button has to become enabled on the
        // tick itself.
        screen.findViewById<View>(R.id.check_personal_data).performClick()
        val send = screen.findViewById<View>(R.id.send_button)
        assertTrue(waitFor { send.isEnabled })

        send.performClick()
        assertEquals(LoginPasswordActivity::class.java.name, nextStarted(screen).component!!.className)
    }
}
