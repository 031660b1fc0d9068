package ru.velrefen.modern.ui.screens.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.repository.profile_documents.ProfileDocumentsRepositoryImpl
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsScreen
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The profile area's screens drawn over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ProfileScreensTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    private val loginModel by lazy { backend.loginModel() }
    private val userModel by lazy { UserModel(backend.api) }

    private fun signIn(phone: String = "+79001112233", password: String = "Qwerty12") {
        val latch = CountDownLatch(1)
        loginModel.login(TenantLoginData(phone, null, password, null), {
            LocalRepository.getInstance().setRegistered(phone, it!!.token)
            latch.countDown()
        }, {})
        assertTrue(latch.await(10, TimeUnit.SECONDS))
    }

    @Before
    fun configureSdk() {
        VelrefenSdkConfigManager.Builder().setApplicationContext(RuntimeEnvironment.getApplication()).setPackageName("ru.velrefen").build()
    }

    private fun awaitState(loaded: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!loaded() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(loaded())
    }

    @Test
    fun theProfileShowsTheUsersRowsAndTheSecondFactorRowOnlyWithSecondFactors() = with(compose) {
        signIn()
        SharedPreferencesHelper.setAuthMode(AuthMode.NEW_WITH_SECOND_FACTOR_AUTH)
        val viewModel = ProfileViewModel(
            userModel, PropertiesModel(), ConfigurationItemInfoModel(backend.api), loginModel, SavedStateHandle()
        )
        // Loaded before it is shown, so the first composition draws it.
        viewModel.init()
        awaitState { viewModel.container.stateFlow.value.userState is UserState.Success }
        val root = show { ProfileScreen(activity, viewModel, NavHostController(activity)) {} }
        root.awaitTexts { texts -> texts.any { it.contains("Петров") } && "Способы входа" in texts && "Удалить профиль" in texts }
        png("profile")
    }

    @Test
    fun theSecondFactorSettingsShowEachFactorsState() = with(compose) {
        signIn("+79004445566", "Sekret34")
        val viewModel = SecondFactorAuthSettingsViewModel(userModel, loginModel, SavedStateHandle())
        viewModel.init()
        awaitState { viewModel.container.stateFlow.value.secondFactorAuthState is SecondFactorAuthScreenState.Success }
        val root = show { SecondFactorAuthSettingsScreen(viewModel, {}, {}, {}, NavHostController(activity)) }
        root.awaitTexts { texts -> texts.count { it == "Включён" } == 1 && texts.count { it == "Выключен" } == 2 }
        png("second-factor-settings")
    }

    @Test
    fun documentsAreListedAndADeletedOneLeavesTheList() = with(compose) {
        signIn()
        val viewModel = DocumentsViewModel(ProfileDocumentsRepositoryImpl(backend.api), loginModel, SavedStateHandle())
        val root = show { DocumentsScreen(activity, viewModel, NavHostController(activity), {}, {}) }
        root.awaitTexts { "Договор управления.pdf" in it && "Фото счётчика.jpg" in it }
        viewModel.deleteDocument(1)
        root.awaitTexts { "Договор управления.pdf" !in it && "Фото счётчика.jpg" in it }
    }
}
