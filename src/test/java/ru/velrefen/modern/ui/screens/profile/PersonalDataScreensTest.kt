package ru.velrefen.modern.ui.screens.profile

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.BackendRule
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.LoginModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.di.ConfigurationManagerModule
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel
import ru.velrefen.modern.ui.theme.VelrefenTheme

@RunWith(RobolectricTestRunner::class)
class PersonalDataScreensTest {

    @get:Rule
    val backend = BackendRule()

    private val loginModel by lazy {
        val configurationManager = ConfigurationManagerModule().run {
            val appSettings = provideAppSettingsManager()
            provideConfigurationManager(
                provideRegistrationSettingsUseCase(
                    provideRegistrationSettingsRepository(backend.routerApi, backend.api, appSettings), appSettings
                ),
                provideTogglesUseCase(provideTogglesRepository(backend.api)),
                appSettings
            )
        }
        LoginModel(backend.routerApi, backend.api, configurationManager)
    }
    private val userModel by lazy { UserModel(backend.api) }

    private fun signIn() {
        val latch = CountDownLatch(1)
        loginModel.login(TenantLoginData("+79001112233", null, "Qwerty12", null), {
            LocalRepository.getInstance().setRegistered("+79001112233", it!!.token)
            latch.countDown()
        }, {})
        assertTrue(latch.await(10, TimeUnit.SECONDS))
    }

    private lateinit var activity: FragmentActivity

    // Compose keeps one main-thread UI dispatcher for all the tests of a sandbox; an earlier
    // Compose test can leave it believing a dispatch is already scheduled when Robolectric has
    // cleared the looper, so nothing (LaunchedEffect, recomposition) would run here.
    @Before
    fun wakeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    private fun show(content: @Composable () -> Unit): RootForTest {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent { VelrefenTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        return composeView.getChildAt(0) as RootForTest
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun RootForTest.nodes() = semanticsOwner.unmergedRootSemanticsNode.all()

    private fun RootForTest.texts() =
        nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** Runs the main looper until a shown text satisfies [found]; answers come on network threads. */
    private fun RootForTest.await(found: (String) -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (texts().none(found) && System.currentTimeMillis() < until) {
            step()
        }
        assertTrue(texts().toString(), texts().any(found))
    }

    @Test
    fun personalDataShowsTheSignedInUsersNamePhoneAndEmail() {
        signIn()
        val viewModel = PersonalDataScreenViewModel(userModel, loginModel, SavedStateHandle())
        val root = show { PersonalDataScreen(viewModel, NavHostController(activity), { _, _, _ -> }, {}, {}, {}) }
        root.await { it.contains("Иван") }
        root.await { it == "ivan.petrov@example.ru" }
        root.await { it.startsWith("+7") }
    }

    @Test
    fun anEmailChangeAsksToConfirmTheNewAddressAndTheSameAddressIsRefused() {
        signIn()
        val viewModel = EmailScreenViewModel(userModel, loginModel, SavedStateHandle())
        val root = show { EmailScreen(viewModel, "ivan.petrov@example.ru") {} }
        fun send(email: String) {
            root.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(email))
            shadowOf(Looper.getMainLooper()).idle()
            root.nodes().last { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.all().any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Продолжить" } }
            }.config[SemanticsActions.OnClick].action!!()
        }
        send("ivan.petrov@example.ru")
        root.await { it == "Этот адрес уже указан" }

        // The dialog opens in a window of its own, so its text is read from the state it shows
        send("new.ivan@example.ru")
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.container.stateFlow.value.requestSuccessDialogState == DialogState.Gone && System.currentTimeMillis() < until) {
            step()
        }
        val dialog = viewModel.container.stateFlow.value.requestSuccessDialogState as DialogState.Visible
        assertTrue(dialog.mainText, dialog.mainText.startsWith("Мы отправили письмо на new.ivan@example.ru"))
    }
}
