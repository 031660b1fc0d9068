/*
 * Robolectric tests of RuStorePushClient's public calls: failure before init, token and topic
 * calls after init, and the availability check. Every test runs between two resets of the client's
 * static state. Each asynchronous Task is turned into a blocking result by a local await helper.
 */
package ru.rustore.sdk.pushclient

import android.app.Application
import android.content.Context
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.core.ClientSdk
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuStorePushClientTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Each test starts, and leaves the next one, as a fresh process would: the client not initialized. */
    @Before
    @After
    fun freshProcess() {
        // The previous SDK instance's coroutine scope is cancelled before the instance is dropped,
        // and isInitialized is cleared through reflection.
        ClientSdk.sdkInstance?.scope?.cancel()
        ClientSdk.sdkInstance = null
        RuStorePushClient::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }
            .setBoolean(RuStorePushClient, false)
    }

    private fun <T> Task<T>.await(): T {
        // The success and failure listeners both release the latch; the latch must open within 10
        // seconds or the test fails, and a stored failure is rethrown by getOrThrow.
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        addOnSuccessListener { result = Result.success(it); latch.countDown() }
        addOnFailureListener { result = Result.failure(it); latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result!!.getOrThrow()
    }

    /**
     * The set is null when no topic has been saved.
     */
    private fun recordedTopics() =
        app.getSharedPreferences("rustore_push_server", Context.MODE_PRIVATE).getStringSet("topics", null)

    @Test
    fun callsBeforeInitThrow() {
        val error = assertThrows(IllegalStateException::class.java) { RuStorePushClient.getToken() }
        assertEquals("RuStorePushClient.init() must be called before accessing its methods.", error.message)
        assertThrows(IllegalStateException::class.java) { RuStorePushClient.subscribeToTopic("news") }
    }

    @Test
    fun tokenAndTopicsGoThroughTheClient() {
        RuStorePushClient.init(app, "project-1")

        val token = RuStorePushClient.getToken().await()
        // A second getToken without a deletion must return the same token.
        assertEquals(token, RuStorePushClient.getToken().await())

        RuStorePushClient.subscribeToTopic("news").await()
        RuStorePushClient.subscribeToTopic("bills").await()
        RuStorePushClient.unsubscribeFromTopic("news").await()
        // Only bills remains, because unsubscribing from news removes it from the saved set.
        assertEquals(setOf("bills"), recordedTopics())

        RuStorePushClient.deleteToken().await()
        // After deleteToken, the next getToken must produce a different token.
        assertNotEquals(token, RuStorePushClient.getToken().await())
    }

    @Test
    fun pushIsAvailableAfterInit() {
        RuStorePushClient.init(app, "project-1")

        assertEquals(FeatureAvailabilityResult.Available, RuStorePushClient.checkPushAvailability().await())
    }
}
