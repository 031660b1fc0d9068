/*
 * Tests the new-request view model alone, built over the backend's api and driven by its public
 * methods as the form screen would drive it. A tenant signs in before each test, openForm loads
 * service 11, and each test fills fields, time and photos, sends the request and waits on the view
 * model's state flow. It then reads the server's request list back. The waits run the main looper,
 * where callbacks and state updates land, so tests stay on the test thread throughout.
 */
package ru.velrefen.modern.ui.screens.requests

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.io.File
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.model.RequestModel
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.data.repository.ReviewRepository
import ru.velrefen.modern.domain.usecase.review.RequestReview
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.components.dialogs.ReviewDialogState
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestState
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/** The new-request form's view model over the backend stand-in, as its screen drives it. */
@RunWith(RobolectricTestRunner::class)
class NewRequestViewModelTest {

    /**
     * The backend api is shared by the view model's models and by the requests helper.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the login model is built on first use inside signIn, after the rule has started,
     * rather than when the test object is constructed.
     */
    private val loginModel by lazy { backend.loginModel() }

    /** A tenant of the stand-in signs in, so the form finds its name and address. */
    @Before
    fun signIn() {
        // The queue receives either the token from the success callback or the error from the
        // failure callback.
        val tokens = LinkedBlockingQueue<Any>()
        loginModel.login(TenantLoginData("+79001112233", null, "Qwerty12", null), { tokens.put(it!!.token) }, { tokens.put(it) })
        // If an error arrives instead of a token, the String cast throws and the test fails.
        LocalRepository.getInstance().setRegistered("+79001112233", poll { tokens.poll(10, TimeUnit.MILLISECONDS) } as String)
    }

    /** The form for the mixer replacement (service 11: a required model, a room, a calendar), loaded. */
    private fun openForm(): NewRequestViewModel {
        // Every dependency except the review repository and PropertiesModel is built over the same
        // backend api.
        val viewModel = NewRequestViewModel(
            SavedStateHandle(), ServiceModel(backend.api), RequestModel(backend.api), UserModel(backend.api),
            ConfigurationItemInfoModel(backend.api), ReviewUseCase(RequestReview(ReviewRepository())), PropertiesModel(),
            loginModel
        )
        viewModel.init(11L, 1, null, null, null, null)
        // The form is ready only when the order button and the time slots have both loaded.
        // Sending earlier would find no slot or price.
        viewModel.await { it.orderButtonState is OrderButtonState.Loaded && it.timeSlotFragmentState is TimeSlotFragmentState.Loaded }
        return viewModel
    }

    /**
     * Writes a small JPEG under name and returns its file Uri. Distinct names keep the photos of
     * one test apart.
     */
    private fun photo(name: String): Uri {
        val file = File(App.context.filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aFilledFormIsSentWithItsFieldsSlotAndPhotoAndListed() {
        val viewModel = openForm()
        viewModel.setDynamicField(101L, "Grohe Eurosmart")
        viewModel.setDynamicField(102L, "Ванная")
        // The time is passed as its displayed range text.
        viewModel.onTimeSelected("14:00 - 18:00")
        viewModel.addPhoto(listOf(photo("sink.jpg")))
        // The success dialog is the signal that the server accepted the request.
        viewModel.sendRequest()

        val dialog = viewModel.await { it.requestSuccessDialogState is RequestSuccessDialogState.Visible }
            .requestSuccessDialogState as RequestSuccessDialogState.Visible
        val stored = requests().single()
        // The dialog carries the id the server gave the request.
        assertEquals(dialog.requestId, stored.id)
        assertEquals(11L, stored.serviceId)
        assertEquals(
            mapOf(101L to "Grohe Eurosmart", 102L to "Ванная"),
            stored.dynamicFields.filter { it.value != null }.associate { it.dynamicField.id to it.value }
        )
        assertEquals("14:00" to "18:00", stored.slotReservationForm?.from to stored.slotReservationForm?.to)
        // The test never picks a date, so the stored date must be the one the view model
        // preselected and cached.
        assertEquals(viewModel.cachedSelectedDatesTimeSlot?.date, stored.slotReservationForm?.date)
        // File names are compared in order, so the upload keeps the photo list's order.
        assertEquals(viewModel.photoList.map { it.fileName }, stored.photos.map { it.fileName })
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedAndNothingIsSentTillItIsFilled() {
        val viewModel = openForm()
        viewModel.setDynamicField(102L, "Ванная")
        viewModel.addPhoto(listOf(photo("leak.jpg")))
        viewModel.sendRequest()

        // Field 101 is required and was left empty, so sending only raises the fill error.
        viewModel.await { it.dynamicFieldsFillError }
        // Nothing reached the server while the required field was empty.
        assertEquals(emptyList<Request>(), requests())

        // A second send after filling the field succeeds without re-adding the photo, because the
        // view model keeps it.
        viewModel.setDynamicField(101L, "Grohe Eurosmart")
        viewModel.sendRequest()
        viewModel.await { it.requestSuccessDialogState is RequestSuccessDialogState.Visible }
        assertEquals(viewModel.photoList.map { it.fileName }, requests().single().photos.map { it.fileName })
    }

    @Test
    fun aRemovedPhotoIsNotSent() {
        val viewModel = openForm()
        val kept = photo("kept.jpg")
        val removed = photo("removed.jpg")
        // Both photos are added in one call, and then one is removed by its Uri.
        viewModel.addPhoto(listOf(removed, kept))
        viewModel.removePhoto(removed)
        // The wait ends once the list has shrunk to one, and that one must be the kept Uri.
        assertEquals(listOf(kept), viewModel.await { it.photoList.size == 1 }.photoList.map { it.uri })

        viewModel.setDynamicField(101L, "Grohe Eurosmart")
        viewModel.sendRequest()
        viewModel.await { it.requestSuccessDialogState is RequestSuccessDialogState.Visible }
        assertEquals(viewModel.photoList.map { it.fileName }, requests().single().photos.map { it.fileName })
    }

    @Test
    fun theReviewPromptFollowsTheSuccessDialogOnceItsDateHasCome() {
        // Setting the review date to the epoch makes the prompt due at once.
        LocalRepository.getInstance().setAskToReviewDate(Date(0))
        val viewModel = openForm()
        viewModel.setDynamicField(101L, "Grohe Eurosmart")
        viewModel.sendRequest()
        viewModel.await { it.requestSuccessDialogState is RequestSuccessDialogState.Visible }

        viewModel.hideSuccessDialog()
        // The review prompt appears only after the success dialog is hidden.
        viewModel.await { it.requestSuccessDialogState == RequestSuccessDialogState.Gone && it.reviewDialogState == ReviewDialogState.Visible }
        // Showing the prompt records in local storage that it was shown.
        assertTrue(LocalRepository.getInstance().isAppReviewDialogShown)
    }

    private fun requests(): List<Request> {
        val answers = LinkedBlockingQueue<Any>()
        // Both callbacks feed the same queue, so poll returns whichever arrives first.
        RequestModel(backend.api).getRequests({ answers.put(it) }, { answers.put(it) })
        val answer = poll { answers.poll(10, TimeUnit.MILLISECONDS) }
        // A failure surfaces as its message instead of a cast error.
        if (answer is ErrorModelNew) throw AssertionError(answer.message)
        @Suppress("UNCHECKED_CAST")
        return answer as List<Request>
    }

    /** Waits, running the main looper where the answers come, until the state meets [condition]. */
    private fun NewRequestViewModel.await(condition: (NewRequestState) -> Boolean): NewRequestState =
        poll({ container.stateFlow.value }) { container.stateFlow.value.takeIf(condition).also { if (it == null) Thread.sleep(10) } }

    /**
     * Tries next up to 1000 times and returns its first non-null result, idling the main looper
     * between tries. When all tries fail, it throws with seen() in the message.
     */
    private fun <T : Any> poll(seen: () -> Any? = { null }, next: () -> T?): T {
        repeat(1000) {
            next()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no answer: ${seen()}")
    }
}
