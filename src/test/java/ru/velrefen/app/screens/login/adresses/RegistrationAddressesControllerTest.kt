/*
 * Checks that RegistrationAddressesController keeps working while no screen is attached. The first
 * page of addresses, requested when a screen attaches, arrives after that screen has gone, and the
 * controller still fills in the registration data. A screen attached later then receives the whole
 * page and its pagination.
 */
package ru.velrefen.app.screens.login.adresses

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens.configurationManager
import ru.velrefen.app.screens.loginModel
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class RegistrationAddressesControllerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFirstPageThatArrivesWhileTheScreenIsAwayIsShownAndChosenFromWhenItIsBack() {
        val data = RegistrationData()
        val controller = RegistrationAddressesController<RegistrationAddressesViewOperations>(
            data, null, backend.configurationManager(), backend.loginModel()
        )
        // The screen asks for the first page and goes away (a rotation) before it arrives
        controller.onTakeView(RecordingView(RegistrationAddressesViewOperations::class.java).view, false)
        controller.onLossView()
        // configurationItem is set while no view is attached, with the first address of the page
        // picked into the shared data.
        assertTrue(waitFor { data.configurationItem != null })
        assertEquals("Тверская, 7", data.configurationItem!!.name)

        val back = RecordingView(RegistrationAddressesViewOperations::class.java)
        // This second attach passes true where the first passed false.
        controller.onTakeView(back.view, true)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Тверская, 7", "Арбат, 12"), (back.await("addItems")[0] as List<ConfigurationItem>).map { it.name })
        back.await("bindPagination")
    }
}
