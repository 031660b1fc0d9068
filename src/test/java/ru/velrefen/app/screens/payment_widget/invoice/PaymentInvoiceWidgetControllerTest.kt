/*
 * Tests what the invoice payment widget controller reports when its payment page is closed.
 * openPaymentPage drives it through setInvoice, onTakeView, setPaymentInfo and payClicked, in that
 * order, and returns the address passed to showWidget. The test then closes the widget and reads
 * the flag passed to closeWidget. The controller is built from user, login, Paymo and RBS models,
 * all on the BackendRule backend.
 */
package ru.velrefen.app.screens.payment_widget.invoice

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens.loginModel
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetViewOperations
import ru.velrefen.backend.markPaymentPaid
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.PaymoModel
import ru.velrefen.data.models.RbsModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo

@RunWith(RobolectricTestRunner::class)
class PaymentInvoiceWidgetControllerTest {

    @get:Rule
    val backend = BackendRule()

    private val screen = RecordingView(PaymentBaseWidgetViewOperations::class.java)

    @Before
    fun signIn() = LocalRepository.getInstance().setRegistered("79990001122", "tenant-token")

    /** Pays a 150-rouble invoice through RBS up to its payment page, and gives that page's address. */
    private fun openPaymentPage(controller: PaymentInvoiceWidgetController<PaymentBaseWidgetViewOperations>): String {
        controller.setInvoice(Invoice(id = 7, title = "Счёт 7"))
        controller.onTakeView(screen.view, false)
        // The negative balance of -150.0 is the amount owed on the invoice.
        controller.setPaymentInfo(PaymentInfo().apply { setBalance(-150.0) })
        controller.payClicked("tenant@example.ru")
        // The page address is the first argument of the recorded showWidget call.
        return screen.await("showWidget")[0] as String
    }

    private fun controller() =
        PaymentInvoiceWidgetController<PaymentBaseWidgetViewOperations>(UserModel(backend.api), backend.loginModel(),
            PaymoModel(backend.routerApi, backend.api), RbsModel(backend.api))

    @Test
    fun leavingThePageOfAPaidInvoiceReportsItPaid() {
        val controller = controller()
        val page = openPaymentPage(controller)
        // Takes the path segment just before "/form" as the payment id: ".../x/abc/form" gives
        // "abc". The backend then marks that payment paid.
        backend.backend.markPaymentPaid(page.substringBeforeLast("/form").substringAfterLast('/'))

        controller.widgetClosed()
        // true means the controller found the payment paid when the page closed.
        assertEquals(true, screen.await("closeWidget")[0])
    }

    @Test
    fun leavingThePageUnpaidCancelsThePayment() {
        val controller = controller()
        openPaymentPage(controller)

        controller.widgetClosed()
        // With nothing paid, closeWidget gets false.
        assertEquals(false, screen.await("closeWidget")[0])
    }
}
