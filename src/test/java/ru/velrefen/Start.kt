package ru.velrefen

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Locale

/**
 * Starts the app under Robolectric the way the OS does: the Application named in the manifest is
 * created and its onCreate runs. Prints what App set up. Run: see README, "Start".
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + 10_000
        while ((App.projectId.isEmpty() || ShadowLog.getLogsForTag("PUSH_RU_STORE").isEmpty())
            && System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("Application: ${app.javaClass.name}")
        println("Locale: ${Locale.getDefault()}")
        println("projectId: ${App.projectId}")
        ShadowLog.getLogsForTag("PUSH_RU_STORE").forEach { println("Push: ${it.msg}") }
    }
}
