package ru.velrefen.modern.ui.screens.services

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.launchApp
import ru.velrefen.openServices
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
}
