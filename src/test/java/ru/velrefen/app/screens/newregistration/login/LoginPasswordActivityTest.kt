/*
 * Runs the phone-and-password sign-in screens from the launcher against the BackendRule backend.
 * passwordScreen types a phone on PhoneActivity, ticks the personal-data box, sends it and takes
 * the password screen that starts; signIn types a password and presses login. One test goes on
 * through the second-factor code screen to the PIN screen, and the other counts failed tries until
 * sign-in locks.
 */
package ru.velrefen.app.screens.newregistration.login

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.R
import ru.velrefen.app.screens.newregistration.phone.PhoneActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity
import ru.velrefen.launchApp
import ru.velrefen.nextStarted
import ru.velrefen.started
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginPasswordActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aConfirmedFactorsCodeSignsInAndAWrongOneIsRefused() {
        val screen = passwordScreen("9004445566")
        signIn(screen, "Sekret34")
        // This account needs a second factor, so the right password opens the code-confirmation
        // screen.
        val confirm = started(screen, ConfirmSecondFactorCodeActivity::class.java)

        // A wrong code only shows the error view, and the same screen stays open.
        confirm.findViewById<EditText>(R.id.code).setText("0000")
        confirm.findViewById<Button>(R.id.confirm_button).performClick()
        assertTrue(waitFor { confirm.findViewById<TextView>(R.id.code_error).isVisible })

        confirm.findViewById<EditText>(R.id.code).setText("8765")
        confirm.findViewById<Button>(R.id.confirm_button).performClick()
        // The accepted code leads on to setting a PIN.
        assertEquals(PinCodeActivity::class.java.name, nextStarted(confirm).component!!.className)
    }

    @Test
    fun repeatedWrongPasswordsLockTheSignInWithACountdown() {
        val screen = passwordScreen("9001112233")
        val messages = mutableListOf<String>()
        // observeForever collects every icon message title without needing a lifecycle owner.
        screen.getViewModel().iconMessage.observeForever { messages += it.title }
        // Each of the first two wrong passwords adds one message; waiting for the count to reach
        // tries + 1 keeps the attempts from overlapping.
        repeat(2) { tries ->
            signIn(screen, "wrong")
            assertTrue(waitFor { messages.size == tries + 1 })
        }
        // The third wrong one locks the sign-in
        signIn(screen, "wrong")
        assertTrue(waitFor { !screen.findViewById<Button>(R.id.login_button).isEnabled })
        assertTrue(screen.findViewById<TextView>(R.id.login_error).text.startsWith("Повторите вход через"))
        // The locking attempt adds no third message; it shows up only as the disabled button and
        // the countdown text.
        assertEquals(2, messages.size)
    }

    /** From the launcher, a user not signed in types [phone] and gets the password screen. */
    private fun passwordScreen(phone: String): LoginPasswordActivity {
        // The launcher's last screen is the phone screen only when nobody is signed in; otherwise
        // the cast throws.
        val phoneScreen = launchApp().last().get() as PhoneActivity
        phoneScreen.findViewById<EditText>(R.id.edit_login_phone).append(phone)
        phoneScreen.findViewById<CheckBox>(R.id.check_personal_data).performClick()
        phoneScreen.findViewById<Button>(R.id.send_button).performClick()
        return started(phoneScreen, LoginPasswordActivity::class.java)
    }

    private fun signIn(screen: LoginPasswordActivity, password: String) {
        screen.findViewById<EditText>(R.id.password).setText(password)
        screen.findViewById<Button>(R.id.login_button).performClick()
    }
}
