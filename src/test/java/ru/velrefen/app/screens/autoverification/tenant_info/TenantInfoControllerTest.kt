/*
 * Fills the tenant form through its controller and presses next twice. A new phone goes on to code
 * confirmation with the form's data. A phone the Backend already holds is refused with a message.
 */
package ru.velrefen.app.screens.autoverification.tenant_info

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens.loginModel
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

@RunWith(RobolectricTestRunner::class)
class TenantInfoControllerTest {

    @get:Rule
    val backend = BackendRule()

    private val screen = RecordingView(TenantInfoViewOperations::class.java)

    /**
     * The names and email are set before nextClicked, which sends the registration; the view's
     * calls are recorded for the tests to await.
     */
    private fun register(phone: String) {
        val controller = TenantInfoController<TenantInfoViewOperations>(RegistrationData(phone = phone), backend.loginModel())
        controller.onTakeView(screen.view, false)
        controller.setLastName("Петрова")
        controller.setFirstName("Анна")
        controller.setEmail("anna@example.ru")
        controller.nextClicked()
    }

    @Test
    fun aRegisteredTenantGoesOnToConfirmTheCode() {
        register("79995554433")
        // The first name entered must be carried in the data passed to confirmation.
        assertEquals("Анна", (screen.await("showConfirmationScreen")[0] as RegistrationData).firstName)
    }

    @Test
    fun aPhoneAlreadyRegisteredIsRefusedWithAMessage() {
        register("79001112233")
        // Awaiting the loading close first skips earlier calls, so the message checked is the one
        // shown after the request answers.
        screen.await("hideLoadingDialog")
        // The first argument of showIconMessage is compared with the already-registered text.
        assertEquals("Пользователь уже зарегистрирован", screen.await("showIconMessage")[0])
    }
}
