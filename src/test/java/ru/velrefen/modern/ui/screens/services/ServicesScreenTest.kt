package ru.velrefen.modern.ui.screens.services

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.launchApp
import ru.velrefen.signInWithPin

@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun theServicesTabLeadsThroughACategoryAndASubcategoryToTheServicesCard() = with(compose) {
        backend.signInWithPin()
        val activity = adopt(launchApp().last())
        activity.findViewById<ViewGroup>(R.id.tabs_navigation).children
            .first { (it as TextView).text == activity.getString(R.string.section_services) }.performClick()
        assertTrue(until { activity.supportFragmentManager.executePendingTransactions(); activity.supportFragmentManager.fragments.any { it is ServicesFragmentNew } })
        val section = activity.supportFragmentManager.fragments.filterIsInstance<ServicesFragmentNew>().single()
        val root = (section.requireView() as ComposeView).getChildAt(0) as RootForTest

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
}
