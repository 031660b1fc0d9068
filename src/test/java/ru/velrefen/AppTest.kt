/*
 * Checks the App's start-up under Robolectric. On the first start the App records itself as the
 * shared context, stores a project id and stores a review date two weeks ahead. A second App,
 * attached to the same base context as the OS would do in a new process, must keep that stored
 * date and apply the saved language to the default locale.
 */
package ru.velrefen

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Polls every 20 ms for up to 10 s, then asserts once more, so a condition that never holds
     * fails the test instead of passing unnoticed. The values it waits on are set only after
     * start-up returns.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!condition() && System.nanoTime() < deadline) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun firstStartStoresReviewDateTwoWeeksAheadAndLaterStartsKeepIt() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertEquals(app, App.context)
        assertEquals(app, VelrefenSdkConfigManager.applicationContext)
        val repository = LocalRepository.getInstance()

        waitFor { repository.askToReviewDate != 0L && App.projectId.isNotEmpty() }
        assertEquals("velrefen-app", App.projectId)
        assertFalse(repository.isAppFirstTimeStarted!!)
        // The expected time is now plus 14 days. It is compared within one minute because the
        // stored value was taken at start, a little earlier than this line.
        val expected = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 14) }.timeInMillis
        assertTrue(Math.abs(expected - repository.askToReviewDate) < TimeUnit.MINUTES.toMillis(1))

        // A second start: a new App on the same base context, as the OS makes in a new process.
        val stored = repository.askToReviewDate
        SharedPreferencesHelper.currentLanguage = "en"
        // Emptying the project id lets the wait below see when the second start has set it again.
        App.projectId = ""
        val second = App()
        // Application.attach is not public, so it is called by reflection to give the new App its
        // base context before onCreate, as the OS does.
        ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, second, "attach",
            ClassParameter.from(Context::class.java, app.baseContext))
        second.onCreate()
        waitFor { App.projectId.isNotEmpty() }
        // A short pause lets any later write of the review date land, so an overwrite would show
        // in the check that follows.
        Thread.sleep(200)
        assertEquals(stored, repository.askToReviewDate)
        assertEquals(Locale("en", "US"), Locale.getDefault())
    }
}
