package ru.velrefen.modern.ui.screens.requests

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.App
import ru.velrefen.BackendRule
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
import ru.velrefen.modern.ui.theme.VelrefenTheme

/** The form as a service's card opens it through the NewRequest route, filled, drawn and sent. */
@RunWith(RobolectricTestRunner::class)
class NewRequestScreenTest {

    @get:Rule
    val backend = BackendRule()

    // The screen gets a recomposer of its own, on frames this test sends (as CategoryScreenTest)
    private val clock = BroadcastFrameClock()
    private val recomposer = Recomposer(Dispatchers.Main + clock).also { recomposer ->
        CoroutineScope(Dispatchers.Main + clock).launch { recomposer.runRecomposeAndApplyChanges() }
    }

    @After
    fun stopRecomposer() = recomposer.cancel()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun RootForTest.nodes() = semanticsOwner.unmergedRootSemanticsNode.all()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun RootForTest.texts() = nodes().flatMap { it.texts() }

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    // Taps the innermost clickable element holding the text, else the clickable that follows the text
    private fun RootForTest.click(text: String) {
        val nodes = nodes()
        val target = nodes.lastOrNull { it.clickable() && it.all().any { node -> node.texts().contains(text) } }
            ?: nodes.dropWhile { !it.texts().contains(text) }.first { it.clickable() }
        target.config[SemanticsActions.OnClick].action!!()
    }

    // Loading placeholders shimmer for ever, so the clock moves on in frames until the condition holds
    private fun RootForTest.waitFor(what: String, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val frames = CoroutineScope(Dispatchers.Main).launch {
            while (true) { clock.sendFrame(System.nanoTime()); delay(16) }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (condition()) return frames.cancel()
            looper.idleFor(Duration.ofMillis(20))
            measureAndLayoutForTest()
            Thread.sleep(10)
        }
        frames.cancel()
        throw AssertionError("no $what in ${texts()}")
    }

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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        val composeView = ComposeView(activity).apply { setParentCompositionContext(recomposer) }
        activity.setContentView(composeView)
        composeView.setContent {
            navController = rememberNavController()
            VelrefenTheme {
                NavHost(navController, startDestination = "card") {
                    composable("card") {
                        ButtonPrimary(text = "Замена смесителя") {
                            navController.navigateToNewRequest(11L, null, null, null, serviceProductCount = 1)
                        }
                    }
                    newRequestRoutes(activity, navController) { viewModel }
                }
            }
        }
        val root = composeView.getChildAt(0) as RootForTest
        root.waitFor("card") { root.texts().contains("Замена смесителя") }

        root.click("Замена смесителя")
        root.waitFor("service fields") { root.texts().containsAll(listOf("Модель смесителя", "Помещение")) }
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
        root.waitFor("filled form") {
            val room = root.nodes().dropWhile { !it.texts().contains("Ванная") }.first { it.clickable() }
            root.texts().containsAll(listOf("Grohe Eurosmart", "14:00 - 18:00")) && room.config.getOrNull(SemanticsProperties.Selected) == true
        }

        // The radio buttons animate their selection, so frames go on a little before the drawing
        val settled = System.currentTimeMillis() + 500
        root.waitFor("settled form") { System.currentTimeMillis() > settled }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screenshots/new-request.png").apply { parentFile!!.mkdirs() }
            .outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        root.click(root.texts().first { it.contains("Заказать") || it.contains("Отправить") })
        root.waitFor("sent request") { viewModel.container.stateFlow.value.requestSuccessDialogState !is RequestSuccessDialogState.Gone }
        val stored = (answer<List<Request>> { ok, error -> RequestModel(backend.api).getRequests(ok, error) } as List<*>).single() as Request
        assertEquals(
            mapOf(101L to "Grohe Eurosmart", 102L to "Ванная"),
            stored.dynamicFields.filter { it.value != null }.associate { it.dynamicField.id to it.value }
        )
        assertEquals("14:00", stored.slotReservationForm?.from)
        assertTrue(stored.photos.isNotEmpty())
    }
}
