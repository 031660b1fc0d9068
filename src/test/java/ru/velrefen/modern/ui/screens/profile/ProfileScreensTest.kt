package ru.velrefen.modern.ui.screens.profile

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.app.screens.esialogin.EsiaLoginActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.launchApp
import ru.velrefen.redirect
import ru.velrefen.signInWithPin
import ru.velrefen.waitFor
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.data.models.UserModel
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.repository.profile_documents.ProfileDocumentsRepositoryImpl
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsScreen
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.signIn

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

    private fun signIn(phone: String = "+79001112233", password: String = "Qwerty12") = backend.signIn(phone, password)

    @Before
    fun configureSdk() {
        VelrefenSdkConfigManager.Builder().setApplicationContext(RuntimeEnvironment.getApplication()).setPackageName("ru.velrefen").build()
    }

    /** From the launcher, the name on the dashboard opens the profile; gives it once shown. */
    private fun ComposeRule.openProfile(): RootForTest {
        backend.signInWithPin()
        SharedPreferencesHelper.setAuthMode(AuthMode.NEW_WITH_SECOND_FACTOR_AUTH)
        val first = launchApp().last()
        val dashboard = first.get().findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        dashboard.await { it == "Иван Петров" }
        dashboard.click("Иван Петров")

        // The profile opens in a main screen of its own, its dashboard section started on the profile
        val profile = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first.get()).nextStartedActivity)
        first.pause().stop().destroy()
        val main = adopt(profile.setup())
        assertTrue(waitFor { main.findViewById<ComposeView>(R.id.dashboard_compose_view) != null })
        val root = main.findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        root.awaitTexts { texts -> texts.any { it.contains("Петров") } && "Способы входа" in texts }
        return root
    }

    @Test
    fun theNameOnTheDashboardOpensTheProfileWhoseDocumentsRowListsTheDocuments() = with(compose) {
        val root = openProfile()
        png("profile")

        root.click("Документы")
        root.awaitTexts { "Договор управления.pdf" in it && "Фото счётчика.jpg" in it }
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun theGosuslugiSwitchBindsTheAccountThroughTheEsiaPage() = with(compose) {
        val root = openProfile()
        root.click("Учётная запись Госуслуг")
        val esia = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(EsiaLoginActivity::class.java, esia).setup().get()
        // Started bare, the page asks the gateway named in the auth settings
        assertTrue(page.redirect("esia-code-known").startsWith("https://esia.example/aas/oauth2/ac?client_id=VELREFEN&redirect_uri=https://velrefen.example/esia&"))
        shadowOf(activity).receiveResult(esia, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertTrue(until { root.nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } })
    }

    @Test
    fun theSecondFactorSettingsShowEachFactorsState() = with(compose) {
        signIn("+79004445566", "Sekret34")
        val viewModel = SecondFactorAuthSettingsViewModel(userModel, loginModel, SavedStateHandle())
        viewModel.init()
        assertTrue(waitFor { viewModel.container.stateFlow.value.secondFactorAuthState is SecondFactorAuthScreenState.Success })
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
