package ru.velrefen.modern.ui.screens.services

import androidx.compose.material.Text
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.LoginModel
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.app.screens.loginModel
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.screens.services.category.CategoryScreen
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel

@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {

    @get:Rule
    val backend = BackendRule()

    private val loginModel by lazy { backend.loginModel() }

    @get:Rule
    val compose = ComposeRule()

    @Before
    fun signIn() {
        LocalRepository.getInstance().setRegistered("+79123456789", "token")
    }

    @Test
    fun aCategoryListsItsServicesAndATapOpensTheServiceInfo() {
        val configurationItem = Gson().fromJson("{\"id\": 1}", ConfigurationItem::class.java)
        val viewModel = CategoryViewModel(SavedStateHandle(), ServiceModel(backend.api), loginModel)
        val activity = compose.launch()
        lateinit var navController: NavHostController
        val root = compose.show {
            navController = rememberNavController()
            NavHost(navController, startDestination = Category.route) {
                composable(Category.route) {
                    CategoryScreen(activity, 1L, null, 0L, configurationItem, viewModel, navController, {})
                }
                composable(ServiceInfo.route) { entry ->
                    Text("Услуга ${entry.arguments?.getLong(ServiceInfo.SERVICE_ID)}")
                }
            }
        }

        with(compose) {
            root.await { it.contains("Прочистка засора") }
            assertTrue(root.texts().contains("Замена смесителя"))

            // The tap goes to the card that holds the service's name
            root.click("Замена смесителя")
            root.await { it.contains("Услуга 11") }
        }
        assertEquals(ServiceInfo.route, navController.currentDestination?.route)
    }
}
