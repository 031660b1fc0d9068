/*
 * Drives the app end to end under Robolectric: signs in with a PIN, picks a service from the
 * services list, orders it, and follows the invoice that results. BackendRule answers the network
 * calls, and ComposeRule lets the test find, await and click texts on the adopted main activity.
 * Each screen is reached only through the intent the previous one started, so the steps must run
 * in this order.
 */
package ru.velrefen.app.screens.invoice.info

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity
import ru.velrefen.app.screens.payment_widget.PaymentBaseWidgetActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.domain.models.Invoice
import ru.velrefen.launchApp
import ru.velrefen.openServices
import ru.velrefen.signInWithPin
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class InvoiceInfoActivityTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun aFastPayServicePaidInTheWidgetOpensItsInvoiceWhichGoesOnToPay() = with(compose) {
        backend.signInWithPin()
        val main = adopt(launchApp().last())
        val root = openServices(main)
        // Each await polls until the text shows before it is clicked, because the list and the
        // service details load from the backend.
        root.await { it.contains("Сантехника") }
        root.click("Сантехника")
        root.await { it.contains("Прочистка засора") }
        root.click("Прочистка засора")
        root.await { it.contains("Заказать") }

        // The order creates the invoice and opens the payment widget; it reports the invoice paid
        root.click(root.texts().first { it.contains("Заказать") })
        // peek leaves the intent queued so the next line can take it, and until polls until the
        // widget has been started for a result.
        assertTrue(until { shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className == PaymentInvoiceWidgetActivity::class.java.name })
        val widget = shadowOf(main).nextStartedActivityForResult.intent
        val created = widget.getParcelableExtra<Invoice>(PaymentInvoiceWidgetActivity.EXTRA_INVOICE)!!
        // Handing RESULT_PAID back to the main activity makes it open the invoice screen and
        // finish itself.
        shadowOf(main).receiveResult(widget, PaymentBaseWidgetActivity.RESULT_PAID, null)

        // The invoice screen takes the main screen's place
        assertTrue(until { main.isFinishing })
        // The invoice screen is started without a result request, so it is taken from the plain
        // started-activity queue.
        val info = shadowOf(main).nextStartedActivity
        assertEquals(InvoiceInfoActivity::class.java.name, info.component?.className)
        // Built from the captured intent so that the extras it carries reach the screen.
        val activity = Robolectric.buildActivity(InvoiceInfoActivity::class.java, info).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The pay button appears only once the invoice has loaded, so waitFor polls for it.
        assertTrue(waitFor { activity.findViewById<android.view.View>(R.id.pay_button) != null })
        assertEquals("№ ${created.billNumber}", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(4, list.adapter!!.itemCount)

        activity.findViewById<android.view.View>(R.id.pay_button).performClick()
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(InvoicePaymentActivity::class.java.name, pay.component?.className)
        // The payment screen gets the same invoice under the "ARG_USER" extra, with its sum
        // checked as 90_000.
        assertEquals(created.id, pay.getParcelableExtra<Invoice>("ARG_USER")!!.id)
        assertEquals(90_000L, pay.getParcelableExtra<Invoice>("ARG_USER")!!.sum)
    }
}
