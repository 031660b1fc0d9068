/*
 * Drives the app end to end through its real screens under Robolectric, with the rule-held backend
 * answering and a compose helper finding, tapping and drawing nodes. The first test goes from a
 * dashboard tile through the services section to the order form, fills it by semantics actions and
 * raw touches, feeds activity results for permissions and photos, draws the form and checks what
 * the server stored. The second test orders a service with a count and checks the price on the
 * button and the stored count. Each step waits on the UI before acting, because network answers
 * and recompositions arrive later.
 */
package ru.velrefen.modern.ui.screens.requests

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.app.screens.image_picker.ImagePickerActivity
import ru.velrefen.app.screens.permissions.PermissionsActivity
import ru.velrefen.launchApp
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.BUTTON_PLUS_TEST_TAG
import ru.velrefen.openServices
import ru.velrefen.servicesSection
import ru.velrefen.signInWithPin

/** A popular service on the dashboard opens its card, whose order opens the form, filled, drawn and sent. */
@RunWith(RobolectricTestRunner::class)
class NewRequestScreenTest {

    /**
     * Gives the test a backend whose api is read at the end to check the stored request.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Its methods (adopt, await, click, awaitTexts, step, until, png) serve as the receiver of
     * both tests through with(compose).
     */
    @get:Rule
    val compose = ComposeRule()

    /**
     * Native graphics mode is needed only because this test calls png, and the tall qualifier
     * keeps the whole form on screen so no node needs scrolling.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h1300dp")
    fun aPopularServiceOpensItsCardAndItsFormWhichIsFilledAndSent() = with(compose) {
        // The sign-in must come before launchApp, or the app would start on its sign-in screens
        // instead of the dashboard.
        backend.signInWithPin()
        // launchApp gives a list of activity controllers, and the last one is taken as the main
        // screen.
        val main = launchApp().last()
        val activity = adopt(main)
        // The first child of the dashboard's ComposeView is its compose root, which is cast to
        // RootForTest so the helpers can query its semantics.
        val dashboard = activity.findViewById<ComposeView>(R.id.dashboard_compose_view).getChildAt(0) as RootForTest
        // The popular services come from the backend, so the tile's text is awaited before the
        // tap.
        dashboard.await { it == "Замена смесителя" }

        // The tap opens MainActivity again on the services section, which the OS hands to the one on top
        dashboard.click("Замена смесителя")
        // nextStartedActivity consumes the recorded intent. Robolectric starts nothing itself, so
        // the test delivers the intent by hand.
        val servicesIntent = shadowOf(activity).nextStartedActivity
        // The pause, newIntent and resume order matches how a resumed top activity receives
        // onNewIntent.
        main.pause().newIntent(servicesIntent).resume()
        // The services section is looked up again after the new intent, because its content only
        // exists once the activity has switched sections.
        val root = servicesSection(activity)
        root.await { it.contains("Заказать") }

        // The service card is tapped before its form's field titles are awaited.
        root.click("Заказать")
        root.awaitTexts { it.containsAll(listOf("Модель смесителя", "Помещение")) }

        // The user types the model into the field under its title, picks the room and the time
        val nodes = root.nodes().dropWhile { !it.texts().contains("Модель смесителя") }
        // Setting the text through SetText needs no focus or keyboard. The action is non-null
        // here, because the node was chosen for having it.
        nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Grohe Eurosmart"))
        // The room is picked by its label, and its selection is checked later.
        root.click("Ванная")
        // The time field is a disabled text field in a clickable box: only a touch reaches the box
        fun touchTime() {
            // The last node showing a range like "14:00 - 18:00" is taken, and its bounds centre
            // becomes the touch point in root pixels.
            val time = root.nodes().last { node -> node.texts().any { it.matches(Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d")) } }
            // Both events share this down time, so the UP closes the gesture the DOWN started.
            val down = SystemClock.uptimeMillis()
            // The events go to the compose root view itself, whose coordinates match boundsInRoot.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                (root as View).dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, time.boundsInRoot.center.x, time.boundsInRoot.center.y, 0))
            }
        }
        // Gives the compose root of the first shown dialog that has one, or null while no picker
        // dialog is up.
        fun picker() = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { d -> d.window!!.decorView.allViews.firstOrNull { it is RootForTest } }
        // A touch while the form still settles may miss the box: the user touches it again
        val deadline = System.currentTimeMillis() + 10_000
        // The loop touches again until the picker appears or 10 seconds pass. The cast after the
        // loop fails if no picker ever appeared.
        while (picker() == null && System.currentTimeMillis() < deadline) {
            touchTime()
            // Twenty step calls follow each touch before the dialog list is checked again.
            repeat(20) { step() }
        }
        (picker() as RootForTest).click("14:00 - 18:00")

        // and adds a photo under the form's own button (after the image field's): the permissions
        // screen grants them, then the picker gives the photo
        val photo = File(App.context.filesDir, "sink.jpg")
        // A real 8×8 JPEG is written to the app's files directory, so the picker's file Uri points
        // at readable data.
        photo.outputStream().use {
            // The bitmap is filled with one colour before JPEG compression at quality 90.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3F7FBF.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The last node whose content description holds the tag is taken, and its parent chain is
        // walked to the first clickable node. OnClick is then invoked, because the icon itself
        // carries no click.
        root.nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("add_photo_button") == true }
            .let { icon -> generateSequence(icon) { it.parent }.first { it.clickable() } }
            .config[SemanticsActions.OnClick].action!!()
        // One step lets the click start the permissions activity for a result before answer looks
        // for it.
        step()
        // The helper waits until the next pending start-for-result targets type, without consuming
        // it. It then consumes that start, returns code and data as its result, and steps.
        fun answer(type: Class<*>, code: Int, data: Intent?) {
            // until returns false if the activity never starts, so assertTrue ends the test there.
            assertTrue(until { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == type.name })
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, code, data)
            step()
        }
        // The answers follow the order of the starts: the permissions result comes first, and only
        // then is the picker started.
        answer(PermissionsActivity::class.java, 10, null)
        // The picker returns one file Uri under its PHOTO_PATH_LIST extra.
        answer(ImagePickerActivity::class.java, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ImagePickerActivity.PHOTO_PATH_LIST, arrayListOf(Uri.fromFile(photo))))
        // The room node is looked up again on each poll, because recomposition replaces nodes. The
        // wait ends only when the typed model, the chosen time and the room's Selected flag are
        // all present.
        root.awaitTexts { texts ->
            val room = root.nodes().dropWhile { !it.texts().contains("Ванная") }.first { it.clickable() }
            texts.containsAll(listOf("Grohe Eurosmart", "14:00 - 18:00")) && room.config.getOrNull(SemanticsProperties.Selected) == true
        }

        // The radio buttons animate their selection, so frames go on a little before the drawing
        val settled = System.currentTimeMillis() + 500
        // until is polled here as a plain 500 ms wait.
        until { System.currentTimeMillis() > settled }
        // The drawing is saved under the name new-request.
        png("new-request")

        // Either the order label or the send label is accepted for the submit button.
        root.click(root.texts().first { it.contains("Заказать") || it.contains("Отправить") })
        // Sending is asynchronous, so the server's list is polled until the request shows up.
        assertTrue(until { backend.api.getRequests().execute().body()!!.isNotEmpty() })
        // single also checks that exactly one request was created.
        val stored = backend.api.getRequests().execute().body()!!.single()
        // Only fields with values are compared, keyed by field id: 101 holds the typed model and
        // 102 the picked room.
        assertEquals(
            mapOf(101L to "Grohe Eurosmart", 102L to "Ванная"),
            stored.dynamicFields.filter { it.value != null }.associate { it.dynamicField.id to it.value }
        )
        // The slot's start is the first half of the chosen range "14:00 - 18:00".
        assertEquals("14:00", stored.slotReservationForm?.from)
        // The photo sent through the picker has reached the server.
        assertTrue(stored.photos.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun aCountPickedOnTheFormIsSentAndPriced() = with(compose) {
        // No graphics mode is set, because this test draws nothing.
        backend.signInWithPin()
        val root = openServices(adopt(launchApp().last()))
        // Each label is awaited before it is tapped: category, subcategory, service, then the
        // order button with its price.
        listOf("Уборка", "Мойка окон", "Мойка окон в квартире", "Заказать за 600").forEach { text ->
            root.await { it.contains(text) }
            root.click(text)
        }
        // The form is open with the base price shown and without the offer link.
        root.awaitTexts { texts -> "Новая заявка" in texts && "Заказать за 600 ₽" in texts && texts.none { it.contains("оферты") } }

        // The service asks at least two windows: the user adds a third
        root.nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == BUTTON_PLUS_TEST_TAG }
            .config[SemanticsActions.OnClick].action!!()
        // The minimum of two windows priced at 600 makes 300 each, so a third window gives 3 × 300
        // = 900.
        root.await { it.contains("Заказать за 900") }
        root.click("Заказать за 900")
        // Only a non-empty list is awaited, and the next line reads the single request.
        assertTrue(until { backend.api.getRequests().execute().body()!!.isNotEmpty() })
        // The count raised by the plus button reaches the server as 3.
        assertEquals(3, backend.api.getRequests().execute().body()!!.single().serviceProductCount)
    }
}
