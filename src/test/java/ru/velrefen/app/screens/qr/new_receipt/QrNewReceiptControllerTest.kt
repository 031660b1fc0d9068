/*
 * Tests the controller for a receipt read from a scanned QR string. It is built with user,
 * configuration-item, login and Paymo models plus a configuration manager, and given a
 * RecordingView. The receipt is first shown from the scanned fields, then shown again once the
 * company's requisites fill it in; paying then records showPayScreen. A signed-in payer gets no
 * widget address, while an anonymous payer gets one built from the router key.
 */
package ru.velrefen.app.screens.qr.new_receipt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.PaymoModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.app.screens.configurationManager

@RunWith(RobolectricTestRunner::class)
class QrNewReceiptControllerTest {

    @get:Rule
    val backend = BackendRule()

    private val screen = RecordingView(QrNewReceiptViewOperations::class.java)

    /**
     * Fields are key=value pairs separated by '|' after a leading header; the Sum of 354075 is
     * later expected as the payment balance.
     */
    private val scanned = "ST00012|Name=ООО «УК Лесная»|PersonalAcc=40702810000000000001|Sum=354075|PaymPeriod=0326"

    private fun controllerFor(qrString: String) = QrNewReceiptController<QrNewReceiptViewOperations>(
        qrString, null, UserModel(backend.api), ConfigurationItemInfoModel(backend.api), backend.loginModel(),
        PaymoModel(backend.routerApi, backend.api), backend.configurationManager()
    ).also { it.onTakeView(screen.view, false) }

    /** Waits for the receipt as shown once the company's requisites have filled it. */
    private fun awaitReceiptWithBank(): QrData {
        // showQrReceipt can be recorded more than once, so calls are skipped until one carries a
        // BIC.
        while (true) {
            val receipt = screen.await("showQrReceipt")[0] as QrData
            if (receipt.bic != null) return receipt
        }
    }

    @Test
    fun aScannedReceiptIsCompletedFromTheCompanyAndPaidInTheWidget() {
        val token = backend.api.login(TenantLoginData("79001112233", null, "Qwerty12", null)).execute().body()!!.token
        LocalRepository.getInstance().setRegistered("79001112233", token)
        val controller = controllerFor(scanned)

        val receipt = awaitReceiptWithBank()
        assertEquals("ООО «УК Лесная»", receipt.recipientName)
        assertEquals("044525225", receipt.bic)
        // Recognition status is shown for this receipt.
        assertTrue(controller.showRecognitionStatus())

        // Pays with the controller's own filled-in qrData.
        controller.loadPaymoKey(controller.qrData)
        // showPayScreen records receipt, address and payment info; for a signed-in payer the
        // address is null.
        val (paid, url, paymentInfo) = screen.await("showPayScreen")
        assertEquals(receipt, paid)
        assertNull(url)
        assertEquals(354075L, (paymentInfo as PaymentInfo).balance)
    }

    @Test
    fun anAnonymousPayerGetsAWidgetByTheRouterKey() {
        val controller = controllerFor(scanned)
        // Waiting for the first receipt makes sure qrData is set before paying.
        screen.await("showQrReceipt")

        controller.loadPaymoKey(controller.qrData)
        val url = screen.await("showPayScreen")[1] as String
        // The address is passed as the assertion message so a failure shows it.
        assertTrue(url, url.startsWith("${backend.backend.url}/paymo/widget-instances/"))
    }
}
