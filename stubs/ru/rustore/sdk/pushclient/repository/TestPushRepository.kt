// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.repository.TestPushRepository (not
// served): for this app's current token, the test push is handed on to the app's
// RuStoreMessagingService as a MESSAGING_EVENT intent, and its id is recorded as the last
// notification's.
package ru.rustore.sdk.pushclient.repository

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.datastore.preferences.core.edit
import com.vk.push.core.test.SendTestPushResult
import ru.rustore.sdk.pushclient.messaging.service.RuStoreMessagingService
import ru.rustore.sdk.pushclient.testpush.TestPushRequest
import kotlin.random.Random

internal class TestPushRepository(
    private val context: Context,
    private val server: PushServer,
    private val notificationIdRepository: NotificationIdRepository,
) {
    suspend fun sendTestPush(token: String, request: TestPushRequest): Result<SendTestPushResult> = runCatching {
        check(token == server.token()) { "Unknown push token" }
        val notification = request.notification
        val data = Bundle().apply { notification.data.forEach { (key, value) -> putString(key, value) } }
        val intent = Intent(RuStoreMessagingService.ACTION_MESSAGING_EVENT)
            .setPackage(context.packageName)
            .putExtra(RuStoreMessagingService.EXTRA_TITLE, notification.title)
            .putExtra(RuStoreMessagingService.EXTRA_BODY, notification.body)
            .putExtra(RuStoreMessagingService.EXTRA_DATA, data)
        checkNotNull(context.startService(intent)) { "The app has no RuStoreMessagingService" }
        val messageId = Random.nextInt(1, Int.MAX_VALUE)
        notificationIdRepository.store.let { store -> store.dataStore.edit { it[store.key] = messageId } }
        SendTestPushResult(messageId)
    }
}
