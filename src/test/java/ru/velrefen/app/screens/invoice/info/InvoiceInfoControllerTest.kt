/*
 * Checks the invoice-info controller against the BackendRule backend: the controller is built for
 * an invoice id and given a RecordingView that records every call on the view interface, and the
 * test then waits for the call it expects. A registered phone and token are stored before each
 * test so that requests go out as a signed-in user.
 */
package ru.velrefen.app.screens.invoice.info

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel

@RunWith(RobolectricTestRunner::class)
class InvoiceInfoControllerTest {

    @get:Rule
    val backend = BackendRule()

    private val screen = RecordingView(InvoiceInfoViewOperations::class.java)

    @Before
    fun signIn() = LocalRepository.getInstance().setRegistered("79990001122", "tenant-token")

    /**
     * No other call follows onTakeView, so attaching the view is enough to start the controller's
     * request.
     */
    private fun controllerFor(invoiceId: Long) =
        InvoiceInfoController<InvoiceInfoViewOperations>(invoiceId, ConfigurationItemInfoModel(backend.api), backend.loginModel())
            .also { it.onTakeView(screen.view, false) }

    @Test
    fun anUnknownInvoiceShowsTheServersMessage() {
        controllerFor(99L)
        // The backend has no invoice 99, so showIconMessage gets the server's message as both of
        // its arguments.
        assertEquals(listOf("Счёт не найден", "Счёт не найден"), screen.await("showIconMessage"))
    }
}
