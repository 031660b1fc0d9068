package ru.velrefen.modern.ui.screens.profile

import android.graphics.Bitmap
import android.graphics.Canvas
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.io.File
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.BackendRule
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.LoginModel
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.repository.profile_documents.ProfileDocumentsRepositoryImpl
import ru.velrefen.modern.di.ConfigurationManagerModule
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsScreen
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The profile area's screens drawn over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ProfileScreensTest {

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

    private fun signIn(phone: String = "+79001112233", password: String = "Qwerty12") {
        val latch = CountDownLatch(1)
        loginModel.login(TenantLoginData(phone, null, password, null), {
            LocalRepository.getInstance().setRegistered(phone, it!!.token)
            latch.countDown()
        }, {})
        assertTrue(latch.await(10, TimeUnit.SECONDS))
    }

    private fun show(content: @Composable () -> Unit): RootForTest {
        VelrefenSdkConfigManager.Builder().setApplicationContext(org.robolectric.RuntimeEnvironment.getApplication())
            .setPackageName("ru.velrefen").build()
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

    private fun RootForTest.await(found: (List<String>) -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!found(texts()) && System.currentTimeMillis() < until) {
            // Frames are posted with a delay, so the looper's clock is moved on, not only idled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), found(texts()))
    }

    private fun awaitState(loaded: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!loaded() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(loaded())
    }

    private fun png(name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theProfileShowsTheUsersRowsAndTheSecondFactorRowOnlyWithSecondFactors() {
        signIn()
        SharedPreferencesHelper.setAuthMode(AuthMode.NEW_WITH_SECOND_FACTOR_AUTH)
        val viewModel = ProfileViewModel(
            userModel, PropertiesModel(), ConfigurationItemInfoModel(backend.api), loginModel, SavedStateHandle()
        )
        // Loaded before it is shown, so the first composition draws it.
        viewModel.init()
        awaitState { viewModel.container.stateFlow.value.userState is UserState.Success }
        val root = show { ProfileScreen(activity, viewModel, NavHostController(activity)) {} }
        root.await { texts -> texts.any { it.contains("Петров") } && "Способы входа" in texts && "Удалить профиль" in texts }
        png("profile")
    }

    @Test
    fun theSecondFactorSettingsShowEachFactorsState() {
        signIn("+79004445566", "Sekret34")
        val viewModel = SecondFactorAuthSettingsViewModel(userModel, loginModel, SavedStateHandle())
        viewModel.init()
        awaitState { viewModel.container.stateFlow.value.secondFactorAuthState is SecondFactorAuthScreenState.Success }
        val root = show { SecondFactorAuthSettingsScreen(viewModel, {}, {}, {}, NavHostController(activity)) }
        root.await { texts -> texts.count { it == "Включён" } == 1 && texts.count { it == "Выключен" } == 2 }
        png("second-factor-settings")
    }

    @Test
    fun documentsAreListedAndADeletedOneLeavesTheList() {
        signIn()
        val viewModel = DocumentsViewModel(ProfileDocumentsRepositoryImpl(backend.api), loginModel, SavedStateHandle())
        val root = show { DocumentsScreen(activity, viewModel, NavHostController(activity), {}, {}) }
        root.await { "Договор управления.pdf" in it && "Фото счётчика.jpg" in it }
        viewModel.deleteDocument(1)
        root.await { "Договор управления.pdf" !in it && "Фото счётчика.jpg" in it }
    }

}
