package ru.velrefen.modern.ui.screens.requests

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.model.RequestModel
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.data.network.dto.registration.LoginResponse
import ru.velrefen.modern.data.repository.ReviewRepository
import ru.velrefen.modern.domain.usecase.review.RequestReview
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.dialogs.RequestSuccessDialogState
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.navigation.services.newRequestRoutes
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel

/** The form as a service's card opens it through the NewRequest route, filled, drawn and sent. */
@RunWith(RobolectricTestRunner::class)
class NewRequestScreenTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    private fun <T> answer(call: ((T) -> Unit, (Any) -> Unit) -> Unit): Any {
        val answers = LinkedBlockingQueue<Any>()
        call({ answers.put(it as Any) }, { answers.put(it) })
        repeat(1000) {
            answers.poll(10, TimeUnit.MILLISECONDS)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no answer")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h1300dp")
    fun aCardOpensTheFormWithTheServiceFieldsAndTheFilledFormIsSent() {
        val loginModel = backend.loginModel()
        val login = answer<LoginResponse?> { ok, error ->
            loginModel.login(TenantLoginData("+79001112233", null, "Qwerty12", null), ok, error)
        }
        LocalRepository.getInstance().setRegistered("+79001112233", (login as LoginResponse).token)
        val viewModel = NewRequestViewModel(
            SavedStateHandle(), ServiceModel(backend.api), RequestModel(backend.api), UserModel(backend.api),
            ConfigurationItemInfoModel(backend.api), ReviewUseCase(RequestReview(ReviewRepository())), PropertiesModel(),
            loginModel
        )
        val activity = compose.launch()
        lateinit var navController: NavHostController
        with(compose) {
            val root = show {
                navController = rememberNavController()
                NavHost(navController, startDestination = "card") {
                    composable("card") {
                        ButtonPrimary(text = "Замена смесителя") {
                            navController.navigateToNewRequest(11L, null, null, null, serviceProductCount = 1)
                        }
                    }
                    newRequestRoutes(activity, navController) { viewModel }
                }
            }
            root.await { it == "Замена смесителя" }

            root.click("Замена смесителя")
            root.awaitTexts { it.containsAll(listOf("Модель смесителя", "Помещение")) }
            assertEquals(NewRequest.route, navController.currentDestination?.route)

            // The user types the model into the field under its title and picks the room
            val nodes = root.nodes().dropWhile { !it.texts().contains("Модель смесителя") }
            nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("Grohe Eurosmart"))
            root.click("Ванная")
            viewModel.onTimeSelected("14:00 - 18:00")
            val photo = File(App.context.filesDir, "sink.jpg")
            photo.outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3F7FBF.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            viewModel.addPhoto(listOf(Uri.fromFile(photo)))
            root.awaitTexts { texts ->
                val room = root.nodes().dropWhile { !it.texts().contains("Ванная") }.first { it.clickable() }
                texts.containsAll(listOf("Grohe Eurosmart", "14:00 - 18:00")) && room.config.getOrNull(SemanticsProperties.Selected) == true
            }

            // The radio buttons animate their selection, so frames go on a little before the drawing
            val settled = System.currentTimeMillis() + 500
            until { System.currentTimeMillis() > settled }
            png("new-request")

            root.click(root.texts().first { it.contains("Заказать") || it.contains("Отправить") })
            assertTrue(until { viewModel.container.stateFlow.value.requestSuccessDialogState !is RequestSuccessDialogState.Gone })
        }
        val stored = (answer<List<Request>> { ok, error -> RequestModel(backend.api).getRequests(ok, error) } as List<*>).single() as Request
        assertEquals(
            mapOf(101L to "Grohe Eurosmart", 102L to "Ванная"),
            stored.dynamicFields.filter { it.value != null }.associate { it.dynamicField.id to it.value }
        )
        assertEquals("14:00", stored.slotReservationForm?.from)
        assertTrue(stored.photos.isNotEmpty())
    }
}
