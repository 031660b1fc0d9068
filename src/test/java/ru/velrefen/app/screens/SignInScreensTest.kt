/*
 * Exercises sign-in against the Backend in two ways. The confirm-code controller is given a wrong
 * code and then a right one, and the password view model a wrong password and then a right one.
 * The controller reports to a view that records chosen callbacks as strings, and the view model's
 * LiveData is observed forever, so values reach the lists that the waits poll.
 */
package ru.velrefen.app.screens

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeViewOperations
import ru.velrefen.app.screens.login.confirm_code.CoroutineConfirmCodeController
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.LoginModel
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy so it is built after the rule's before() has pointed the endpoint at the Backend; field
     * initialisers run before rules apply.
     */
    private val configurationManager by lazy { backend.configurationManager() }
    private val loginModel by lazy { LoginModel(backend.routerApi, backend.api, configurationManager) }

    /**
     * Records only success, incorrect, loading closes and titled icon messages; every other
     * callback is ignored.
     */
    private class ConfirmCodeView : ConfirmCodeViewOperations {
        val events = mutableListOf<String>()
        override fun closeWithSuccess() { events += "success" }
        override fun showCodeIncorrect() { events += "incorrect" }
        override fun changeConfirmTypeText(codeConfirmationType: CodeConfirmationType) {}
        override fun showResentCodeQuestion(registrationId: String) {}
        override fun showPassword(newPassword: String) {}
        override fun showLoadingDialog() {}
        override fun hideLoadingDialog() { events += "loaded" }
        override fun showLoadingDialog(message: String) {}
        override fun showLoadingDialogNoRemove(message: String) {}
        override fun showMessage(message: String) {}
        override fun showYesNoDialog(title: String, message: String, iconPath: String, code: Int) {}
        override fun showMessage(message: String, messageLength: Int) {}
        override fun showIconMessage(message: String) {}
        override fun showIconMessage(title: String, message: String, messageLeght: Int) {}
        override fun showIconMessage(title: String, message: String, iconUrl: String) {}
        /**
         * Only this two-string overload records errors, with the message in the event.
         */
        override fun showIconMessage(title: String, message: String) { events += "error: $message" }
        override fun hideKeyboard() {}
        override fun logout() {}
    }

    @Test
    fun theSentLoginCodeSignsInAndAWrongOneIsRefused() {
        val view = ConfirmCodeView()
        val controller = CoroutineConfirmCodeController<ConfirmCodeViewOperations>(
            RegistrationData("79001112233"), loginModel, configurationManager
        )
        controller.onTakeView(view, false)
        // The code request answers through hideLoading.
        assertTrue(waitFor { view.events.count { it == "loaded" } >= 2 })

        // The wrong code's refusal is awaited before the right code is sent, as all events collect
        // in one list.
        controller.setPassword("0000")
        assertTrue(waitFor { "incorrect" in view.events })

        // The seed's auth mode is a new one, so the code came as a flash call.
        controller.setPassword("4321")
        assertTrue(waitFor { "success" in view.events })
        // Success must also leave the repository registered, not only notify the view.
        assertTrue(LocalRepository.getInstance().isRegistered())
    }

    @Test
    fun thePasswordSignInGivesTheTokenAndAWrongPasswordShowsTheMessage() {
        val viewModel = LoginPasswordViewModel(loginModel)
        val tokens = mutableListOf<String?>()
        val messages = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so values arrive with no activity; the
        // observers are never removed.
        viewModel.token.observeForever(Observer { tokens += it })
        viewModel.iconMessage.observeForever(Observer { messages += it.title })
        // The saved phone is formatted with spaces and a dash, while validate takes the bare
        // number.
        viewModel.savePhone("+7 900 111-22-33")

        // The lowercase first letter makes this password wrong, so the refusal's title should
        // arrive.
        viewModel.validate("+79001112233", "qwerty12")
        assertTrue(waitFor { messages.isNotEmpty() })
        assertEquals("Неверный логин или пароль", messages[0])

        viewModel.validate("+79001112233", "Qwerty12")
        assertTrue(waitFor { tokens.isNotEmpty() })
        // The token given to observers must be the one stored in LocalRepository.
        assertEquals(LocalRepository.getInstance().authToken, tokens[0])
    }
}
