/*
 * Checks whether a newly created activity was opened by a notification click and, if so, sends one
 * click analytics event. All work runs in the handler's coroutine scope. The validator and id
 * resolver run on the main dispatcher. The compare-and-set on the stored notification id then
 * decides whether the click is reported or logged as skipped.
 */
package ru.rustore.sdk.pushclient.handler

import android.app.Activity
import android.os.Bundle
import com.vk.push.core.utils.compareAndSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.rustore.sdk.pushclient.click.ClickAction
import ru.rustore.sdk.pushclient.click.ClickIdResolver
import ru.rustore.sdk.pushclient.click.ClickValidator

internal class ActivityCreatedCallback(
    private val lifecycleHandler: ActivityLifecycleHandler,
) : (Activity, Bundle?) -> Unit {

    override fun invoke(activity: Activity, savedInstanceState: Bundle?) {
        // Launching returns at once, so the lifecycle callback never waits on the checks below.
        lifecycleHandler.coroutineScope.launch {
            val intent = activity.intent ?: return@launch
            // Activities started without an intent or without extras are never treated as clicks.
            val clickExtras = intent.extras ?: return@launch

            val action = intent.action ?: ""
            val clickAction = ClickAction(action)

            val valid = withContext(Dispatchers.Main) { ClickValidator(clickExtras) }
            if (valid.not()) {
                return@launch
            }

            val messageId = withContext(Dispatchers.Main) { ClickIdResolver(clickExtras) }
            if (messageId == null) {
                lifecycleHandler.logger.info("clickSDKNotificationEvent skipped")
                return@launch
            }

            // Resets the stored notification id to 0 only if it still matches the clicked one
            val store = lifecycleHandler.notificationIdRepository.store
            // Only the first callback for a given messageId finds its value still stored and
            // reports the click. A later one for the same id finds it already reset, gets false,
            // and is logged as skipped, so no second event is sent.
            val isStored = store.dataStore.compareAndSet(store.key, messageId, 0)

            if (isStored) {
                lifecycleHandler.analyticsSender.send(clickAction)
            } else {
                lifecycleHandler.logger.info("clickSDKNotificationEvent skipped")
            }

        }
    }

}
