package ru.velrefen.modern.ui.screens.services

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.LoginModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.model.RequestModel
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.data.model.ServicesSearchModel
import ru.velrefen.modern.di.ConfigurationManagerModule
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.Subcategory
import ru.velrefen.modern.ui.screens.services.category.CategoryScreen
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoScreen
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreen
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {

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

    // The screens get a recomposer of their own, on frames this test sends (as CategoryScreenTest)
    private val clock = BroadcastFrameClock()
    private val recomposer = Recomposer(Dispatchers.Main + clock).also { recomposer ->
        CoroutineScope(Dispatchers.Main + clock).launch { recomposer.runRecomposeAndApplyChanges() }
    }

    @After
    fun stopRecomposer() = recomposer.cancel()

    // An earlier Compose test can leave Compose's main-thread UI dispatcher believing a dispatch is
    // already scheduled (as in PersonalDataScreensTest), so nothing it runs would start here
    @Before
    fun wakeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    private fun signIn() {
        val latch = CountDownLatch(1)
        loginModel.login(TenantLoginData("+79001112233", null, "Qwerty12", null), {
            LocalRepository.getInstance().setRegistered("+79001112233", it!!.token)
            latch.countDown()
        }, {})
        assertTrue(latch.await(10, TimeUnit.SECONDS))
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun RootForTest.nodes() = semanticsOwner.unmergedRootSemanticsNode.all()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun RootForTest.texts() = nodes().flatMap { it.texts() }

    // Frames go on until found holds, then for settleMs more, so a navigation's cross-fade has
    // ended before the next tap
    private fun RootForTest.pumpUntil(what: String, settleMs: Long = 1000, found: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val frames = CoroutineScope(Dispatchers.Main).launch {
            while (true) { clock.sendFrame(System.nanoTime()); delay(16) }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (found()) {
                repeat((settleMs / 20).toInt()) { looper.idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
                return frames.cancel()
            }
            looper.idleFor(Duration.ofMillis(20))
            // Snapshot changes made outside a composition (a navigation) reach the recomposer
            // here: Compose's own sender runs on its shared UI dispatcher (see wakeUiDispatcher)
            Snapshot.sendApplyNotifications()
            measureAndLayoutForTest()
            Thread.sleep(10)
        }
        frames.cancel()
        throw AssertionError("no $what in ${texts()}")
    }

    private fun RootForTest.waitFor(text: String) = pumpUntil("\"$text\"") { texts().any { it.contains(text) } }

    private fun RootForTest.clickable(text: String) = nodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.texts().contains(text) }
    }

    /** Taps the last clickable node that shows [text] exactly, once there is one. */
    private fun RootForTest.tap(text: String) {
        pumpUntil("clickable \"$text\"", settleMs = 0) { clickable(text) != null }
        clickable(text)!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun FragmentActivity.png(name: String) {
        val decor = window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun theCatalogueLeadsThroughACategoryAndASubcategoryToTheServicesCard() {
        VelrefenSdkConfigManager.Builder().setApplicationContext(RuntimeEnvironment.getApplication()).setPackageName("ru.velrefen").build()
        signIn()
        val api = backend.api
        val viewModel = ServicesViewModel(SavedStateHandle(), ConfigurationItemInfoModel(api), ServiceModel(api), ServicesSearchModel(api), loginModel)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        val composeView = ComposeView(activity).apply { setParentCompositionContext(recomposer) }
        activity.setContentView(composeView)
        composeView.setContent {
            navController = rememberNavController()
            VelrefenTheme {
                NavHost(navController, startDestination = "servicesList") {
                    composable("servicesList") { ServicesScreen(viewModel, navController) }
                    composable(Category.route) { entry ->
                        val args = entry.arguments!!
                        CategoryScreen(
                            activity, args.getLong(Category.SERVICE_ID), null, 0L,
                            BundleCompat.getParcelable(args, Category.CACHED_CONFIGURATION_ITEM, ConfigurationItem::class.java),
                            CategoryViewModel(SavedStateHandle(), ServiceModel(api), loginModel), navController, {}
                        )
                    }
                    composable(Subcategory.route) { entry ->
                        val args = entry.arguments!!
                        SubcategoryScreen(
                            activity, SubcategoryScreenViewModel(SavedStateHandle(), ServiceModel(api), loginModel),
                            args.getLong(Subcategory.SERVICE_ID),
                            BundleCompat.getParcelable(args, Subcategory.CACHED_CONFIGURATION_ITEM, ConfigurationItem::class.java),
                            navController, {}, args.getString(Subcategory.SUBCATEGORY_NAME)!!
                        )
                    }
                    composable(ServiceInfo.route) { entry ->
                        val args = entry.arguments!!
                        ServiceInfoScreen(
                            activity,
                            ServiceInfoViewModel(SavedStateHandle(), loginModel, UserModel(api), RequestModel(api), ConfigurationItemInfoModel(api), ServiceModel(api)),
                            args.getLong(ServiceInfo.SERVICE_ID), null, args.getString(ServiceInfo.SOURCE),
                            BundleCompat.getParcelable(args, ServiceInfo.CACHED_CONFIGURATION_ITEM, ConfigurationItem::class.java),
                            navController, {}
                        )
                    }
                }
            }
        }
        val root = composeView.getChildAt(0) as RootForTest

        // The root chip shows the root categories as cards
        root.waitFor("Пропуска")
        assertTrue(root.texts().containsAll(listOf("Сантехника", "Уборка")))
        activity.png("services-catalogue")

        root.tap("Уборка")
        root.waitFor("Мойка окон")
        assertEquals(Category.route, navController.currentDestination?.route)

        root.tap("Мойка окон")
        root.waitFor("Мойка окон в квартире")
        assertEquals(Subcategory.route, navController.currentDestination?.route)

        root.tap("Мойка окон в квартире")
        root.waitFor("Заказать")
        assertEquals(ServiceInfo.route, navController.currentDestination?.route)
        assertEquals(321L, navController.currentBackStackEntry?.arguments?.getLong(ServiceInfo.SERVICE_ID))
        activity.png("service-card")
    }
}
