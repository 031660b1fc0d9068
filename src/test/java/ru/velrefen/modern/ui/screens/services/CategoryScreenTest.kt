package ru.velrefen.modern.ui.screens.services

import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.material.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.di.ConfigurationManagerModule
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.screens.services.category.CategoryScreen
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel
import ru.velrefen.modern.ui.theme.VelrefenTheme

@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {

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

    // The screens get a recomposer of their own, on frames this test sends: Compose's shared UI
    // dispatcher keeps the Choreographer of the first test that used it
    private val clock = BroadcastFrameClock()
    private val recomposer = Recomposer(Dispatchers.Main + clock).also { recomposer ->
        CoroutineScope(Dispatchers.Main + clock).launch { recomposer.runRecomposeAndApplyChanges() }
    }

    @After
    fun stopRecomposer() = recomposer.cancel()

    @Before
    fun signIn() {
        LocalRepository.getInstance().setRegistered("+79123456789", "token")
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun RootForTest.nodes() = semanticsOwner.unmergedRootSemanticsNode.all()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun RootForTest.texts() = nodes().flatMap { it.texts() }

    // The loading placeholders shimmer for ever, so the clock moves on in frames, each one laid
    // out, until the text shows
    private fun RootForTest.waitFor(text: String) {
        val looper = shadowOf(Looper.getMainLooper())
        val frames = CoroutineScope(Dispatchers.Main).launch {
            while (true) { clock.sendFrame(System.nanoTime()); delay(16) }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (texts().any { it.contains(text) }) return frames.cancel()
            looper.idleFor(Duration.ofMillis(20))
            measureAndLayoutForTest()
            Thread.sleep(10)
        }
        frames.cancel()
        throw AssertionError("no \"$text\" in ${texts()}")
    }

    @Test
    fun aCategoryListsItsServicesAndATapOpensTheServiceInfo() {
        val configurationItem = Gson().fromJson("{\"id\": 1}", ConfigurationItem::class.java)
        val viewModel = CategoryViewModel(SavedStateHandle(), ServiceModel(backend.api), loginModel)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        val composeView = ComposeView(activity).apply { setParentCompositionContext(recomposer) }
        activity.setContentView(composeView)
        composeView.setContent {
            navController = rememberNavController()
            VelrefenTheme {
                NavHost(navController, startDestination = Category.route) {
                    composable(Category.route) {
                        CategoryScreen(activity, 1L, null, 0L, configurationItem, viewModel, navController, {})
                    }
                    composable(ServiceInfo.route) { entry ->
                        Text("Услуга ${entry.arguments?.getLong(ServiceInfo.SERVICE_ID)}")
                    }
                }
            }
        }
        val root = composeView.getChildAt(0) as RootForTest

        root.waitFor("Прочистка засора")
        assertTrue(root.texts().contains("Замена смесителя"))

        // The tap goes to the card that holds the service's name
        val card = root.nodes().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.texts().contains("Замена смесителя") }
        }
        card.config[SemanticsActions.OnClick].action!!()
        root.waitFor("Услуга 11")
        assertEquals(ServiceInfo.route, navController.currentDestination?.route)
    }
}
