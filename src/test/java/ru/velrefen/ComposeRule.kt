/*
 * Tests hold one rule instance. show() puts themed content in an activity that the rule launches
 * or adopts, step() and until() drive the main looper in bounded bursts, and the RootForTest
 * extensions read and tap the semantics tree. before() clears the dispatcher's scheduling flags
 * and after() destroys the activity and drains the looper, so each test starts with a dispatcher
 * able to run.
 */
package ru.velrefen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * The setup every Compose test shares: it shows content in an activity, reads what is shown and
 * lets the main looper run until something holds (answers come on network threads, and loading
 * placeholders animate for ever, so the looper runs frame by frame rather than until idle).
 *
 * Compose keeps one main-thread dispatcher, with its Choreographer, for all the tests of a
 * sandbox. Once a test ends, Robolectric clears the main looper and the choreographer's callbacks;
 * a dispatch or frame still scheduled there would be lost, and the dispatcher, believing it
 * pending, would never run anything again (nor Compose's sender of snapshot apply notifications,
 * which runs on it). So after each test the activity is destroyed, which ends its compositions and
 * animations, and the looper is run until nothing is left in it; and as a test that showed Compose
 * content without this rule (an activity of the app) may have left such a lost mark, each test
 * starts by clearing the dispatcher's two marks: nothing can be scheduled yet at that point.
 */
class ComposeRule : ExternalResource() {

    /**
     * Null between tests. show() launches an activity when none was launched or adopted, and
     * after() sets it back to null.
     */
    private var controller: ActivityController<*>? = null

    /**
     * Throws if read before launch, adopt or show has set a controller.
     */
    val activity: FragmentActivity get() = controller!!.get() as FragmentActivity

    /** A started activity, for a test that builds its own views. */
    fun launch(): FragmentActivity = adopt(Robolectric.buildActivity(FragmentActivity::class.java).setup())

    /** An activity started elsewhere (such as the app's own screens), ended after the test like the others. */
    fun adopt(started: ActivityController<*>): FragmentActivity {
        controller = started
        return activity
    }

    /** Shows [content] in the theme, in [view] if given, else as the activity's content. */
    fun show(view: ComposeView? = null, content: @Composable () -> Unit): RootForTest {
        if (controller == null) launch()
        if (view == null) activity.setContent { VelrefenTheme { content() } }
        else view.setContent { VelrefenTheme { content() } }
        step()
        // With no view given, setContent puts the ComposeView as the first child of the content
        // frame. Its own first child is the Compose root that answers the semantics queries below.
        val composeView = view ?: activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        return composeView.getChildAt(0) as RootForTest
    }

    /**
     * A bounded run of the main looper's tasks, the clock moved on to each (an endless animation
     * would never let it go idle), then a moment for the network threads.
     */
    fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        // Fifty tasks is the bound per step. until() repeats step, so a slower screen takes more
        // steps rather than a larger bound.
        repeat(50) { looper.runOneTask() }
        Thread.sleep(10)
    }

    /** Runs frames until [condition] holds, for 10 s at most. */
    fun until(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is checked again after the deadline, so one that becomes true on the last
        // step still counts.
        while (!condition() && System.currentTimeMillis() < deadline) step()
        return condition()
    }

    /** Runs frames until a shown text satisfies [found]. */
    fun RootForTest.await(found: (String) -> Boolean) = awaitTexts { it.any(found) }

    /** Runs frames until the shown texts, taken together, satisfy [found]. */
    fun RootForTest.awaitTexts(found: (List<String>) -> Boolean) {
        // Layout is run before each read so the semantics tree reflects the latest composition.
        until { measureAndLayoutForTest(); found(texts()) }
        // The shown texts are the failure message, so a failing test lists what the screen did
        // show.
        assertTrue(texts().toString(), found(texts()))
    }

    fun RootForTest.nodes(): List<SemanticsNode> = semanticsOwner.unmergedRootSemanticsNode.all()

    fun RootForTest.texts(): List<String> = nodes().flatMap { it.texts() }

    /** Taps the innermost clickable node that shows [text], else the first clickable after the text. */
    fun RootForTest.click(text: String) {
        val nodes = nodes()
        // Matching is by substring. In the pre-order list a descendant comes after its ancestors,
        // so lastOrNull picks the innermost clickable holding the text. For example, a clickable
        // card and a button inside it that both show "Pay" give the button. The fallback covers a
        // label that is not itself clickable, and first throws if no clickable follows it.
        val target = nodes.lastOrNull { node -> node.clickable() && node.all().any { n -> n.texts().any { text in it } } }
            ?: nodes.dropWhile { node -> node.texts().none { text in it } }.first { it.clickable() }
        // Invokes the OnClick action directly, with no pointer events; step then lets the click's
        // effects compose.
        target.config[SemanticsActions.OnClick].action!!()
        step()
    }

    fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * Pre-order: each node comes before its descendants, which click relies on.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The node's texts, a text field's value among them. */
    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Draws the activity's window to target/screenshots/[name].png. */
    fun png(name: String) {
        val decor = activity.window.decorView
        // Sized from the decor view's laid-out size; a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the parent folder is made first.
        File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    override fun before() {
        // AndroidUiDispatcher.Main is a coroutine context, and the dispatcher itself sits under
        // its ContinuationInterceptor key.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            // Private fields reached by reflection. With both false, the dispatcher schedules a
            // fresh dispatch and frame the next time work arrives.
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    override fun after() {
        // Pause, stop and destroy in lifecycle order; destroying ends the compositions so they
        // queue nothing new while the looper drains.
        controller?.pause()?.stop()?.destroy()
        controller = null
        val looper = shadowOf(Looper.getMainLooper())
        // A much wider bound than step's 50, to run out what destroying the activity queued; there
        // is no sleep, as no answers are awaited.
        repeat(1000) { looper.runOneTask() }
    }
}
