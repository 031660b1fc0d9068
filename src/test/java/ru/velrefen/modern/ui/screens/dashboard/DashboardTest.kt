/*
 * Launches the whole app against the backend that BackendRule serves, signs in, and checks the
 * dashboard through the semantics of its ComposeView. The user, debts, adverts and services must
 * appear, and a debt row opens the payment bottom sheet. The sheet's confirm button then starts
 * the matching payment widget with a PaymentInfo extra. Each test runs inside the ComposeRule
 * scope, which supplies the waiting and text-based clicking used on the roots. The last test
 * builds DashboardViewModel by hand with a refused token and checks that loading stops at the
 * error state.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.SavedStateHandle
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.io.File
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
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.app.screens.loginModel
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.launchApp
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.ServiceModel
import ru.velrefen.modern.data.repository.adverts.AdvertsRepositoryImpl
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsState
import ru.velrefen.servicesSection
import ru.velrefen.signInWithPin

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    /**
     * Built on first use, once the backend rule is active.
     */
    private val loginModel by lazy { backend.loginModel() }

    /**
     * Every client of the view model talks to the same backend, so its loads reach the rule's
     * server.
     */
    private fun viewModel() = DashboardViewModel(
        SavedStateHandle(), AppVersionRepositoryImpl("", backend.routerApi), ServiceModel(backend.api),
        UserModel(backend.api), ConfigurationItemInfoModel(backend.api), AdvertsRepositoryImpl(backend.api),
        PropertiesModel(), loginModel
    )

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h1000dp")
    fun theDashboardShowsTheUserDebtsAdvertsAndServicesAndADebtsPayOpensItsSheet() = with(compose) {
        // Signing in first makes launchApp end on the dashboard, whose activity is the last one
        // launched.
        backend.signInWithPin()
        val activity = adopt(launchApp().last())
        val panel = activity.findViewById<ActiveSlidingUpPanel>(R.id.dashboard_sliding_layout)
        val root = activity.findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        // await waits until some text node matches. The user's name appears when the user loads,
        // and the bulk debt row when payments load.
        root.await { it == "Иван Петров" }
        root.await { it == "Капитальный ремонт по всем адресам" }
        // Each debt row shows its whole name and its sum
        assertTrue(listOf("Жилищно-коммунальные услуги", "1 520,50 ₽", "Капитальный ремонт по всем адресам").all { shownWhole(root, it) })
        // Either advert may be shown, so whichever title appears is accepted.
        root.await { it == "Плановое отключение горячей воды" || it == "Приём показаний счётчиков" }
        root.await { it == "Замена смесителя" }
        assertTrue(root.texts().contains("Генеральная уборка квартиры"))

        val decor = activity.window.decorView
        // The same canvas is reused later, when frames are drawn while the panel slides.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        File("target/screenshots/dashboard.png").apply { parentFile!!.mkdirs() }.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        // The utilities debt is owed by the first address: its sheet shows that address and sum
        root.click("Жилищно-коммунальные услуги")
        // The sheet is added to the fragment manager later, so the test waits until it is found by
        // its tag.
        until { activity.supportFragmentManager.findFragmentByTag("PAYMENT_BOTTOM_TAG") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("PAYMENT_BOTTOM_TAG") as PaymentBottomFragment
        // The panel slides up over the frames drawn
        assertTrue(until { decor.draw(canvas); panel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED })
        val view = sheet.requireView()
        assertEquals("Жилищно-коммунальные услуги", view.findViewById<TextView>(R.id.basis).text.toString())
        assertEquals("г. Москва, ул. Лесная, д. 5, кв. 12", view.findViewById<TextView>(R.id.configuration_item_address).text.toString())
        // Only digits are compared, so separators and the currency sign are ignored: 1 520,50
        // becomes 152050, the sum in hundredths.
        assertEquals("152050", view.findViewById<TextView>(R.id.edit_text_payment_value).text.toString().filter { it.isDigit() })

        view.findViewById<android.view.View>(R.id.confirm_payment_button).performClick()
        // The started widget is read from the shadow's record rather than launched.
        val widget = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentSingleUtilitiesWidgetActivity::class.java.name, widget.component?.className)
        // The debt is passed as a negative balance in hundredths: 1 520,50 owed gives -152050.
        val paymentInfo = widget.getParcelableExtra<PaymentInfo>("PaymoWidgetActivity.EXTRA_PAYMENT_INFO")!!
        assertEquals(-152050L, paymentInfo.balance)
    }

    /** The text's layout holds it whole: within its lines and, on one line, its width. */
    private fun ComposeRule.shownWhole(root: RootForTest, text: String): Boolean {
        val layouts = mutableListOf<TextLayoutResult>()
        // Takes the first node whose texts contain the string; the action adds a single layout to
        // the list.
        root.nodes().first { text in it.texts() }.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().run { !multiParagraph.didExceedMaxLines && (lineCount > 1 || multiParagraph.intrinsics.maxIntrinsicWidth <= size.width) }
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun aBulkDebtOpensTheBulkSheetAndItsWidget() = with(compose) {
        backend.signInWithPin()
        val activity = adopt(launchApp().last())
        val root = activity.findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        root.await { it.startsWith("Капитальный ремонт по всем адресам") }
        root.click("Капитальный ремонт по всем адресам")
        // until is asserted here, so a sheet that never appears fails the test.
        assertTrue(until { activity.supportFragmentManager.findFragmentByTag("PAYMENT_BOTTOM_TAG") != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag("PAYMENT_BOTTOM_TAG") as PaymentBottomFragment
        assertEquals("Капитальный ремонт по всем адресам", sheet.requireView().findViewById<TextView>(R.id.basis).text.toString())

        sheet.requireView().findViewById<android.view.View>(R.id.confirm_payment_button).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentBulkUtilitiesWidgetActivity::class.java.name, intent.component?.className)
        // The widget activity is actually started from that intent, so its own views can be
        // checked.
        val widget = Robolectric.buildActivity(PaymentBulkUtilitiesWidgetActivity::class.java, intent).setup().get()
        assertEquals("Капитальный ремонт по всем адресам", widget.findViewById<TextView>(R.id.basis).text.toString())
        // Digits only, as on the single sheet.
        assertEquals("30000", widget.findViewById<TextView>(R.id.edit_text_payment_value).text.toString().filter { it.isDigit() })
    }

    @Test
    @Config(qualifiers = "w400dp-h1300dp")
    fun aDebtorSeesTheWarningAndTheCardsBannerAndCantOrderTheBlockedService() = with(compose) {
        // Signs in as a different user, who owes money.
        backend.signInWithPin("+79002223344", "Dolg78")
        val main = launchApp().last()
        val activity = adopt(main)
        val dashboard = activity.findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        dashboard.await { it == "Для одной или нескольких организаций есть неоплаченные счета" }

        dashboard.await { it == "Генеральная уборка квартиры" }
        dashboard.click("Генеральная уборка квартиры")
        // The service's screen comes back to the running MainActivity as a new intent, delivered
        // between pause and resume.
        main.pause().newIntent(shadowOf(activity).nextStartedActivity).resume()
        val card = servicesSection(activity)
        card.await { it == "Услуга недоступна при наличии задолженности" }
        // A service blocked by debt offers no one-click payment.
        assertTrue(card.texts().none { it.startsWith("Оплатить в один клик") })

        // The banner's pay button opens the bills
        card.click("Оплатить")
        // The banner's button leads to MainActivity again.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRefusedUserShowsTheErrorStateAndNothingElseLoads() = with(compose) {
        // The backend refuses the user request made with this token.
        LocalRepository.getInstance().setRegistered("+79001112233", "expired-token")
        val viewModel = viewModel()
        // init starts the loads, and until waits for the user state to become Error.
        viewModel.init()
        assertTrue(until { viewModel.container.stateFlow.value.userState == UserState.Error })
        // Payments remain Loading, because nothing else loads after the user fails.
        assertEquals(PaymentsState.Loading, viewModel.container.stateFlow.value.paymentsState)
    }
}
