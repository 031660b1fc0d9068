/*
 * Runs ServiceModel and RequestModel against the backend that BackendRule serves, with a user
 * registered locally before each test. Every model call reports through a success or an error
 * callback. The answer helper collects whichever callback fires and drives the main looper until
 * it does, so each test reads results in order. newRequest builds a request from the service as
 * the server returns it, and the tests cover creating, listing, a server-side refusal and a fast
 * payment.
 */
package ru.velrefen.modern.data.model

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.Service

@RunWith(RobolectricTestRunner::class)
class ServicesAndRequestsTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Built on first use inside a test, when the rule is already active, rather than when the
     * class is constructed.
     */
    private val services by lazy { ServiceModel(backend.api) }
    private val requests by lazy { RequestModel(backend.api) }

    @Before
    fun signIn() {
        // A stored phone and token make the models' calls go out as a signed-in user.
        LocalRepository.getInstance().setRegistered("+79123456789", "token")
    }

    @Test
    fun aCategoryListsItsChildren() {
        // getServices answers with one Service, the category, whose children carry their own ids
        // and Float prices.
        val category = answer<Service> { ok, error -> services.getServices(1L, 1L, ok, error) } as Service

        assertEquals(listOf(11L, 12L), category.children?.map { it?.id })
        assertEquals(1500f, category.children?.first()?.price)
    }

    @Test
    fun aRequestWithFieldsAndAPhotoIsListedWithThem() {
        val photoFile = File(App.context.filesDir, "photo.jpg")
        // A real 8x8 JPEG is written to the app's files dir so the attached photo points at a
        // readable file.
        photoFile.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val request = newRequest(serviceId = 11L, model = "Grohe Eurosmart")
        // fileName is set by hand, and the listed request must report that same name back.
        request.addPhoto(AttachedFile(Uri.fromFile(photoFile)).apply { fileName = "photo.jpg" })

        val created = answer<Request?> { ok, error -> requests.createRequest(request, ok, error) } as Request
        // Listing after creating shows what the server stored, not what was sent.
        val listed = answer<List<Request>> { ok, error -> requests.getRequests(ok, error) } as List<*>

        val stored = listed.single() as Request
        assertEquals(created.id, stored.id)
        // Field 101 is the one newRequest filled with the model text, and it comes back with the
        // stored request.
        assertEquals("Grohe Eurosmart", stored.dynamicFields.first { it.dynamicField.id == 101L }.value)
        assertEquals(listOf("photo.jpg"), stored.photos.map { it.fileName })
    }

    @Test
    fun aRequiredFieldMissingIsRefusedAsTheServerSays() {
        // A null value in field 101 makes the server refuse the request, and the error callback
        // receives an ErrorModelNew carrying the server's code and title.
        val error = answer<Request?> { ok, error -> requests.createRequest(newRequest(11L, model = null), ok, error) }

        error as ErrorModelNew
        assertEquals("REQUIRED_FIELD", error.errorCode)
        assertEquals("Заполните поле «Модель смесителя»", error.title)
        // A refused request is not stored, so the list stays empty.
        assertEquals(emptyList<Request>(), answer<List<Request>> { ok, e -> requests.getRequests(ok, e) })
    }

    @Test
    fun aFastPayGivesAnInvoiceForThePriceTimesTheCount() {
        // fastPayRequest takes the service id, a count of 3 and a DateRequest whose parts are all
        // null.
        val invoice = answer<Invoice> { ok, error ->
            requests.fastPayRequest(12L, 3, DateRequest(null, null, null), ok, error)
        } as Invoice

        // 900 roubles three times, in kopecks.
        assertEquals(270000L, invoice.sum)
        // The invoice's basis names the paid service by its id.
        assertEquals(12L, invoice.paymentTicketBasis?.serviceId)
    }

    /** The form as the new-request screen fills it, from the service as the server gives it. */
    private fun newRequest(serviceId: Long, model: String?): Request {
        // The full service info, dynamic fields included, comes from the server first.
        val service = answer<Service> { ok, error -> services.getServiceFullInfo(serviceId, ok, error) } as Service
        return Request(service = service, serviceId = service.id, serviceProductCount = 1).apply {
            // createDynamicFieldsFromService has to run before a field can be found by its dynamic
            // field id.
            createDynamicFieldsFromService()
            dynamicFields.first { it.dynamicField.id == 101L }.value = model
        }
    }

    /** What the call hands to its success or error callback; file reading answers on the main looper. */
    private fun <T> answer(call: ((T) -> Unit, (ErrorModelNew) -> Unit) -> Unit): Any? {
        // Either callback can put into the queue. Each value is wrapped in a one-item list, so a
        // null answer still counts as an arrival, unlike poll's null on timeout.
        val answers = LinkedBlockingQueue<List<Any?>>()
        call({ answers.put(listOf(it)) }, { answers.put(listOf(it)) })
        // Up to 1000 rounds of a 10 ms wait followed by running the main looper, about ten seconds
        // in all, before the test fails.
        repeat(1000) {
            answers.poll(10, TimeUnit.MILLISECONDS)?.let { return it.single() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("no answer")
        // fail always throws; this return exists only to satisfy the declared type.
        return null
    }
}
