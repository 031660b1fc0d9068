/*
 * Holds the whole-app start test and the helpers that other tests share. These helpers sign the
 * backend user in ahead of time, launch activities one after another as each opens the next, and
 * wait on the main looper. They also drive the ESIA WebView to its redirect and reach the services
 * section. Every wait here goes through waitFor, which runs frames through runFrames, so network
 * answers posted to the main looper are delivered while a test waits.
 */
package ru.velrefen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.app.screens.esialogin.EsiaLoginActivity
import ru.velrefen.app.screens.loginModel
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew

/**
 * Starts the app under Robolectric the way the OS does, the backend stand-in serving it on the
 * loopback address: the Application named in the manifest is created, its launcher activity is
 * launched and each screen that it opens is started in turn; the stand-in's user has signed in
 * before and set [PIN], which the PIN screen is given. Prints each screen and writes a PNG of the
 * one it stops on to target/start.png. Run: see README, "Start".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class Start {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        // Signing in must come before launchApp so the launch chain reaches the PIN screen; with
        // no sign-in the app stops at the phone screen.
        backend.signInWithPin()
        val screens = launchApp()
        screens.forEach { println("Screen: ${it.get().javaClass.name}") }
        // 200 frames of 50 ms move the looper clock on by 10 s, letting the last screen load and
        // settle before it is drawn.
        runFrames(200)
        val decor = screens.last().get().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn: target/start.png")
    }

    companion object {
        /**
         * Typed digit by digit by launchApp on the PIN screen's keyboard.
         */
        const val PIN = "1234"
    }
}

/** The stand-in's user [phone] signed in with [password], as on an earlier run. */
fun BackendRule.signIn(phone: String = "+79001112233", password: String = "Qwerty12") {
    // The success callback sets the token, and waitFor runs the looper so the answer can arrive.
    // The failure callback does nothing, so a refused sign-in shows only as the wait failing after
    // 10 s.
    var token: String? = null
    loginModel().login(TenantLoginData(phone, null, password, null), { token = it!!.token }, {})
    assertTrue(waitFor { token != null })
    LocalRepository.getInstance().setRegistered(phone, token)
}

/** The stand-in's user [phone] signed in with [password] and then set [Start.PIN], as on an earlier run. */
fun BackendRule.signInWithPin(phone: String = "+79001112233", password: String = "Qwerty12") {
    signIn(phone, password)
    LocalRepository.getInstance().setPinCode(Start.PIN)
}

/** Runs the main looper, where the API's answers arrive, until [done] holds, for 10 s at most. */
fun waitFor(done: () -> Boolean): Boolean {
    // Returns false on timeout rather than asserting, so callers choose whether to fail. Each
    // round sleeps at least 10 ms, so at most about 1000 frames fit in the 10 s.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) return false
        runFrames(1)
    }
    return true
}

/**
 * Launches the manifest's launcher activity (or the [start] intent, such as a notification's) and
 * starts each activity that the shown one opens, typing [pin] on a PIN screen, until MainActivity
 * or a screen that opens nothing; gives them all.
 */
fun launchApp(pin: String = Start.PIN, start: Intent? = null): List<ActivityController<out Activity>> {
    val app = RuntimeEnvironment.getApplication()
    // With no start intent, the package manager's launcher intent is used; if that is null, the
    // loop never runs and the list is empty.
    var intent: Intent? = start ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
    val screens = mutableListOf<ActivityController<out Activity>>()
    while (intent != null) {
        // The !! throws if an intent has no component, so only explicit intents can be followed.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start, resume and visible, so the screen is on show before it is
        // inspected.
        val controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        screens += controller
        // MainActivity ends the chain, since it is the last screen followed.
        if (activity is MainActivity) {
            // It shows its section once the app's version is checked
            waitFor { activity.supportFragmentManager.findFragmentById(R.id.content)?.view != null }
            break
        }
        if (activity is InputPinCodeActivity) pin.forEach { digit ->
            activity.findViewById<ViewGroup>(R.id.keyboard).children.first { (it as Button).text == digit.toString() }.performClick()
        }
        // Cleared before waiting, so a screen that opens nothing within 10 s ends the loop.
        intent = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is read once and
        // kept in intent.
        waitFor { shadowOf(activity).nextStartedActivity.also { intent = it } != null }
    }
    return screens
}

/**
 * Once the ESIA page has asked its WebView (which loads nothing here) for the gateway, leads it
 * to the stand-in's redirect address with [code], as the gateway does once the person has signed
 * in; gives the gateway address asked for.
 */
fun EsiaLoginActivity.redirect(code: String): String {
    // The ESIA screen's content view must be its WebView; otherwise the cast fails.
    val webView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    // Waits until the page has asked for a URL, which the shadow records while loading nothing.
    assertTrue(waitFor { shadowOf(webView).lastLoadedUrl != null })
    // A hand-made request for the redirect address carrying the code, marked as a main-frame
    // redirect with no gesture.
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://velrefen.example/esia?code=$code")
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // The client must claim this URL by returning true; that is how the page catches the redirect
    // instead of loading it.
    assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request))
    return shadowOf(webView).lastLoadedUrl
}

/** The intent of the screen that [activity] opens, once it does. */
fun nextStarted(activity: Activity): Intent {
    var intent: Intent? = null
    // The assert sits around the wait, so a screen that opens nothing fails here rather than with
    // a null.
    assertTrue(waitFor { shadowOf(activity).nextStartedActivity.also { intent = it } != null })
    return intent!!
}

/** The [type] screen that [activity] opens, once it does, started. */
fun <T : Activity> started(activity: Activity, type: Class<T>): T {
    val intent = nextStarted(activity)
    // The component is checked before building, so a wrong next screen fails with both class names
    // shown.
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Taps MainActivity's services tab and gives the services section's Compose content once shown. */
fun ComposeRule.openServices(main: FragmentActivity): RootForTest {
    // The tab is found by its label, so every child of the tab bar must be a TextView or the cast
    // fails.
    main.findViewById<ViewGroup>(R.id.tabs_navigation).children
        .first { (it as TextView).text == main.getString(R.string.section_services) }.performClick()
    return servicesSection(main)
}

/** The services section's Compose content, once MainActivity shows it. */
fun ComposeRule.servicesSection(main: FragmentActivity): RootForTest {
    // until gives false after 10 s, and the assert turns that into a failure.
    assertTrue(until { main.supportFragmentManager.fragments.any { it is ServicesFragmentNew } })
    // single throws unless exactly one services fragment is present.
    val section = main.supportFragmentManager.fragments.filterIsInstance<ServicesFragmentNew>().single()
    // The fragment's view is its ComposeView, whose first child is the root that the ComposeRule
    // helpers read.
    return (section.requireView() as ComposeView).getChildAt(0) as RootForTest
}

/** Runs [count] frames of the main looper, its clock moved on, with a moment for the network threads. */
fun runFrames(count: Int) = repeat(count) {
    // idleFor moves the shadow clock 50 ms and runs whatever is due; for example, 20 frames
    // advance it by 1 s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(10)
}
