package ru.velrefen

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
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
 * sandbox. Once a test ends, Robolectric clears the main looper; a dispatch or frame still
 * scheduled there would be lost, and the dispatcher, believing it pending, would never run
 * anything again. So after each test the activity is destroyed, which ends its compositions and
 * animations, and the looper is run until nothing is left in it.
 */
class ComposeRule : ExternalResource() {

    private var controller: ActivityController<*>? = null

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
        val composeView = view ?: activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        return composeView.getChildAt(0) as RootForTest
    }

    /**
     * A bounded run of the main looper's tasks, the clock moved on to each (an endless animation
     * would never let it go idle), then a moment for the network threads.
     */
    fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) { looper.runOneTask() }
        Thread.sleep(10)
    }

    /** Runs frames until [condition] holds, for 10 s at most. */
    fun until(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) step()
        return condition()
    }

    /** Runs frames until a shown text satisfies [found]. */
    fun RootForTest.await(found: (String) -> Boolean) {
        until { measureAndLayoutForTest(); texts().any(found) }
        assertTrue(texts().toString(), texts().any(found))
    }

    fun RootForTest.nodes(): List<SemanticsNode> = semanticsOwner.unmergedRootSemanticsNode.all()

    fun RootForTest.texts(): List<String> = nodes().flatMap { it.texts() }

    /** Taps the innermost clickable node that shows [text]. */
    fun RootForTest.click(text: String) {
        nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { n -> n.texts().any { text in it } }
        }.config[SemanticsActions.OnClick].action!!()
        step()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1000) { looper.runOneTask() }
    }
}
