/*
 * Drives the signed-in app's services tab through the shared ComposeRule helpers, reading the
 * section's texts and clicking them by their labels. It checks the path from a root category
 * through a subcategory to a service card, an offer link that opens a web page screen, and a
 * category description shown in a WebView that can expand and collapse. The last test checks that
 * a service card can still start payment after another card was shown over it and closed.
 */
package ru.velrefen.modern.ui.screens.services

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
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
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.app.screens.ifame.IFrameActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.launchApp
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew
import ru.velrefen.nextStarted
import ru.velrefen.openServices
import ru.velrefen.signIn
import ru.velrefen.signInWithPin

@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    /**
     * Native graphics and fixed screen qualifiers are needed because png saves what the screen
     * really draws.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun theServicesTabLeadsThroughACategoryAndASubcategoryToTheServicesCard() = with(compose) {
        backend.signInWithPin()
        // openServices gives the services section's composition root inside the adopted main
        // activity.
        val root = openServices(adopt(launchApp().last()))

        // The root chip shows the root categories as cards
        root.await { it.contains("Пропуска") }
        assertTrue(root.texts().containsAll(listOf("Сантехника", "Уборка")))
        png("services-catalogue")

        root.click("Уборка")
        root.await { it.contains("Мойка окон") }
        root.click("Мойка окон")
        root.await { it.contains("Мойка окон в квартире") }
        root.click("Мойка окон в квартире")
        root.await { it.contains("Заказать") }
        png("service-card")
    }

    /** From the launcher, the services tab's [category] opened; gives the main screen and the section's content. */
    private fun ComposeRule.openCategory(category: String): Pair<FragmentActivity, RootForTest> {
        backend.signInWithPin()
        val main = adopt(launchApp().last())
        val root = openServices(main)
        root.await { it.contains(category) }
        root.click(category)
        return main to root
    }

    @Test
    fun aCategoryWithAnOfferShowsItLastAndOpensIt() = with(compose) {
        val (main, root) = openCategory("Уборка")
        root.await { it.contains("оферты") }
        // after the category's last service
        assertTrue(root.texts().indexOfFirst { it.contains("оферты") } > root.texts().indexOf("Мойка окон"))

        root.click("оферты")
        val page = nextStarted(main)
        // The offer opens IFrameActivity, and its address is passed under the iframe_url extra.
        assertEquals(IFrameActivity::class.java.name, page.component?.className)
        assertEquals("https://example.org/oferta/uborka", page.getStringExtra("iframe_url"))
    }

    @Test
    fun aCategoryShowsItsDescriptionAndExpandsIt() = with(compose) {
        val (main, root) = openCategory("Сантехника")
        root.await { it.contains("Замена смесителя") }
        // The description is rendered in the window's only WebView, and single() fails if there is
        // none or more than one.
        val page = main.window.decorView.allViews.filterIsInstance<WebView>().single()
        // The shadow records the last loadDataWithBaseURL call, so its data has to contain the
        // description text.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Мастер приедет"))

        // No script runs here: the page's height comes as its script would report it
        shadowOf(page).getJavascriptInterface("HeightHandler").let { handler ->
            handler.javaClass.getMethod("processHeight", Float::class.java).apply { isAccessible = true }.invoke(handler, 300f)
        }
        // Once that height is reported, the expand label is expected to appear, and clicking it
        // turns it into the collapse label.
        root.await { it == "Читать далее" }
        root.click("Читать далее")
        root.await { it == "Скрыть" }
    }

    @Test
    fun aCardInFrontAgainAfterAnotherClosedPaysThroughItsOwnScreen() = with(compose) {
        // Only signIn is used here, without a PIN, because the card activity is built directly and
        // not through the launcher.
        backend.signIn()
        fun card() = Robolectric.buildActivity(
            ServiceInfoActivityNew::class.java,
            Intent(App.context, ServiceInfoActivityNew::class.java).putExtra("serviceId", 12L)
        ).setup()
        val first = card()
        val activity = adopt(first)
        // The root is reached through the same ComposeView casts that ComponentsTest uses.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        root.await { it.contains("Заказать") }

        // Another card is shown over it and closed
        first.pause().stop()
        // A second card for the same service runs through a step and is fully destroyed before the
        // first one comes back.
        card().also { step() }.pause().stop().destroy()
        // restart and resume bring the first card back to the front, and step lets it settle
        // before the click.
        first.restart().resume()
        step()

        root.click(root.texts().first { it.contains("Заказать") })
        // The payment screen has to be started for a result from the first card. Peeking leaves
        // the started intent in the queue while until checks it.
        assertTrue(until { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == PaymentInvoiceWidgetActivity::class.java.name })
    }
}
