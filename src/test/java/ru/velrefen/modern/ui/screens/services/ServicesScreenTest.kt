package ru.velrefen.modern.ui.screens.services

import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.app.screens.loginModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.model.RequestModel
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.data.model.ServicesSearchModel
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.Subcategory
import ru.velrefen.modern.ui.screens.services.category.CategoryScreen
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoScreen
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreen
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    private val loginModel by lazy { backend.loginModel() }

    private fun signIn() {
        val latch = CountDownLatch(1)
        loginModel.login(TenantLoginData("+79001112233", null, "Qwerty12", null), {
            LocalRepository.getInstance().setRegistered("+79001112233", it!!.token)
            latch.countDown()
        }, {})
        assertTrue(latch.await(10, TimeUnit.SECONDS))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun theCatalogueLeadsThroughACategoryAndASubcategoryToTheServicesCard() = with(compose) {
        VelrefenSdkConfigManager.Builder().setApplicationContext(RuntimeEnvironment.getApplication()).setPackageName("ru.velrefen").build()
        signIn()
        val api = backend.api
        val viewModel = ServicesViewModel(SavedStateHandle(), ConfigurationItemInfoModel(api), ServiceModel(api), ServicesSearchModel(api), loginModel)
        val activity = launch()
        lateinit var navController: NavHostController
        val root = show {
            navController = rememberNavController()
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

        // The root chip shows the root categories as cards
        root.await { it.contains("Пропуска") }
        assertTrue(root.texts().containsAll(listOf("Сантехника", "Уборка")))
        png("services-catalogue")

        root.click("Уборка")
        root.await { it.contains("Мойка окон") }
        assertEquals(Category.route, navController.currentDestination?.route)

        root.click("Мойка окон")
        root.await { it.contains("Мойка окон в квартире") }
        assertEquals(Subcategory.route, navController.currentDestination?.route)

        root.click("Мойка окон в квартире")
        root.await { it.contains("Заказать") }
        assertEquals(ServiceInfo.route, navController.currentDestination?.route)
        assertEquals(321L, navController.currentBackStackEntry?.arguments?.getLong(ServiceInfo.SERVICE_ID))
        png("service-card")
    }
}
