/*
 * Draws the profile area's screens under Robolectric, with native graphics and a fixed window
 * size, against the backend from BackendRule. Most tests reach the profile the way a user does:
 * openProfile signs in with a PIN, launches the app and clicks the user's name on the dashboard.
 * It then builds the MainActivity that click started and returns it with its Compose root. Tests
 * click texts, wait for the expected ones and follow the activities started on the way, such as
 * the PDF viewer, code confirmation and the gateway page; two tests show a single screen from its
 * view model instead.
 */
package ru.velrefen.modern.ui.screens.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import java.io.File
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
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
import ru.velrefen.nextStarted
import ru.velrefen.redirect
import ru.velrefen.runFrames
import ru.velrefen.signInWithPin
import ru.velrefen.started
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
        // Runs before each test, so the SDK has the application context and package name before
        // anything is launched.
        VelrefenSdkConfigManager.Builder().setApplicationContext(RuntimeEnvironment.getApplication()).setPackageName("ru.velrefen").build()
    }

    /** From the launcher, the dashboard's name opens the profile; gives its main screen and Compose content. */
    private fun ComposeRule.openProfile(): Pair<FragmentActivity, RootForTest> {
        backend.signInWithPin()
        // Set before launching, so the app reads this auth mode from the start.
        SharedPreferencesHelper.setAuthMode(AuthMode.NEW_WITH_SECOND_FACTOR_AUTH)
        // The last controller launchApp gives is the one whose activity holds the dashboard.
        val first = launchApp().last()
        // The ComposeView's first child is the composition root that the text queries use.
        val dashboard = first.get().findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        dashboard.await { it == "Иван Петров" }
        dashboard.click("Иван Петров")

        // The profile opens in a main screen of its own, its dashboard section started on the profile
        val profile = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first.get()).nextStartedActivity)
        first.pause().stop().destroy()
        val main = adopt(profile.setup())
        val root = dashboardOf(main)
        // Both the name and the sign-in methods section must show before the profile counts as
        // ready.
        root.awaitTexts { texts -> texts.any { it.contains("Петров") } && "Способы входа" in texts }
        return main to root
    }

    /** Whether a photo's card, which shows only its preview, is drawn. */
    private fun ComposeRule.showsAPhoto(root: RootForTest) =
        root.nodes().any { "card_image" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun dashboardOf(main: FragmentActivity): RootForTest {
        // The view may not exist just after the activity starts, so the test waits for it and
        // asserts it is there before looking it up.
        assertTrue(waitFor { main.findViewById<ComposeView>(R.id.dashboard_compose_view) != null })
        return main.findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
    }

    /** The documents row's badge: the documents not yet listed, here the two seeded ones, until the list is opened. */
    @Test
    fun theNameOnTheDashboardOpensTheProfileWhoseDocumentsRowListsTheDocumentsAndClearsItsBadge() = with(compose) {
        val (main, root) = openProfile()
        png("profile")
        // The badge is read as the text that comes right after the row's label in the node texts.
        root.awaitTexts { it.getOrNull(it.indexOf("Документы") + 1) == "2" }

        root.click("Документы")
        root.awaitTexts { "Договор управления.pdf" in it && showsAPhoto(root) }
        // Back returns from the list to the profile, where the badge no longer reads 2.
        main.onBackPressedDispatcher.onBackPressed()
        root.awaitTexts { "Способы входа" in it && it.getOrNull(it.indexOf("Документы") + 1) != "2" }
    }

    @Test
    fun aDocumentOpensInThePdfViewerWithItsPdfAndAPhotoInTheFullScreenPager() = with(compose) {
        val (main, root) = openProfile()
        root.click("Документы")
        root.awaitTexts { "Договор управления.pdf" in it }
        root.click("Договор управления.pdf")
        // Gives the PdfViewerActivity started from main, whose cache directory holds the
        // downloaded file.
        val viewer = started(main, PdfViewerActivity::class.java)
        // It has the document's PDF (Robolectric has no PDF library to draw its page)
        assertTrue(waitFor { File(viewer.cacheDir, "pdf_viewer.pdf").run { exists() && readText().run { startsWith("%PDF") && endsWith("%%EOF\n") } } })

        // The photo fills the pager's middle with its colour
        assertTrue(until { showsAPhoto(root) })
        // Opens the full-screen pager. Its centre pixel is sampled by drawing the whole decor view
        // into a bitmap, which needs the native graphics mode.
        root.click("Фото")
        val decor = main.window.decorView
        fun middle() = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            .also { decor.draw(Canvas(it)) }.getPixel(decor.width / 2, decor.height / 2)
        // Retried with until, since the pager may take several frames to draw the photo.
        assertTrue(until { middle() == 0xFF4A7BB7.toInt() })
    }

    @Test
    fun aPhoneChangedByItsCodeEndsOnThePersonalDataWithTheNewNumber() = with(compose) {
        val (main, root) = openProfile()
        root.click("Личные данные")
        root.await { it.startsWith("+7") }
        // Clicks the phone row by its prefix text, which opens the change form.
        root.click("+7")
        root.await { it == "Отправить SMS" }
        runFrames(20) // the auth settings, which choose the code's channel, load as the form opens
        // Types the number as plain digits through the SetText action of the first editable node.
        root.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("79009998877"))
        root.click("Отправить SMS")
        val confirm = started(main, ConfirmCodeForUpdatePhoneActivity::class.java)
        // The default auth settings send the code by a flash call, and the heading says so
        assertTrue(until { confirm.binding.header.text == confirm.getString(R.string.password_auth_confirm_code_phone) })
        // Entering the accepted code completes the change; a MainActivity then starts and shows
        // the number formatted.
        confirm.binding.pinPassword.setText("4321")
        dashboardOf(started(confirm, MainActivity::class.java)).await { it == "+7 900 999-88-77" }
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun theGosuslugiSwitchBindsTheAccountThroughTheEsiaPage() = with(compose) {
        val (_, root) = openProfile()
        root.click("Учётная запись Госуслуг")
        // The click starts the gateway login, and the page is built from that intent.
        val esia = nextStarted(activity)
        val page = Robolectric.buildActivity(EsiaLoginActivity::class.java, esia).setup().get()
        // Started bare, the page asks the gateway named in the auth settings
        assertTrue(page.redirect("esia-code-known").startsWith("https://esia.example/aas/oauth2/ac?client_id=VELREFEN&redirect_uri=https://velrefen.example/esia&"))
        // Hands the page's result code and intent back to the profile activity, as the system
        // would on return.
        shadowOf(activity).receiveResult(esia, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // A bound account shows as a toggle node in the On state.
        assertTrue(until { root.nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } })
    }

    @Test
    fun theSecondFactorSettingsShowEachFactorsState() = with(compose) {
        // A different user, whose factors are expected to be one on and two off.
        signIn("+79004445566", "Sekret34")
        val viewModel = SecondFactorAuthSettingsViewModel(userModel, loginModel, SavedStateHandle())
        viewModel.init()
        // The factors are loaded before the screen is shown, so its first frame already has them.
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
        // A card gives the date its document was added
        root.awaitTexts { "Договор управления.pdf" in it && "от 10.05.2020" in it && showsAPhoto(root) }
        viewModel.deleteDocument(1)
        // After deleteDocument(1) the PDF's name must be gone while a photo card remains.
        root.awaitTexts { "Договор управления.pdf" !in it && showsAPhoto(root) }
    }
}
