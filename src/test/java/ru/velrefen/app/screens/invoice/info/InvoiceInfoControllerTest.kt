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
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.RequestIdFastOrder

@RunWith(RobolectricTestRunner::class)
class InvoiceInfoControllerTest {

    @get:Rule
    val backend = BackendRule()

    private val screen = RecordingView(InvoiceInfoViewOperations::class.java)

    @Before
    fun signIn() = LocalRepository.getInstance().setRegistered("79990001122", "tenant-token")

    private fun controllerFor(invoiceId: Long) =
        InvoiceInfoController<InvoiceInfoViewOperations>(invoiceId, ConfigurationItemInfoModel(backend.api), backend.loginModel())
            .also { it.onTakeView(screen.view, false) }

    @Test
    fun anInvoiceFromFastPayShowsItsLinesAndGoesOnToPay() {
        val created = backend.api.fastPayRequest(RequestIdFastOrder(12L, 3)).execute().body()!!
        val controller = controllerFor(created.id)

        assertEquals(101L, (screen.await("showBaseConfigurationItem")[0] as ConfigurationItem).id)
        val shown = screen.await("showInfo")[0] as Invoice
        assertEquals(created.billNumber, shown.billNumber)
        assertEquals(listOf(created.sum), shown.billServices!!.map { it.sum })
        assertEquals("${backend.backend.url}/bills/${created.id}/pdf", shown.attachments!!.single().url)

        controller.onPayClicked(shown)
        assertEquals(created.id, (screen.await("showPayScreen")[0] as Invoice).id)
    }

    @Test
    fun anUnknownInvoiceShowsTheServersMessage() {
        controllerFor(99L)
        assertEquals(listOf("Счёт не найден", "Счёт не найден"), screen.await("showIconMessage"))
    }
}
