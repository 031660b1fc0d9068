/*
 * Sends the app's analytics through one FirebaseAnalytics instance held in analytics. Every sender
 * reaches Firebase through that nullable field, and only init sets it. Generic events share the
 * name in EVENT and differ only in their category, action and label parameters.
 */
package ru.velrefen.helpers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.velrefen.helpers.analytics.AppEvent

/**
 * Hands the app's events to Firebase Analytics once init has run; events before that are dropped.
 */
object AnalyticsHelper {
    private const val EVENT = "app_event"
    private const val PARAM_CATEGORY = "category"
    private const val PARAM_ACTION = "action"
    private const val PARAM_LABEL = "label"
    private const val PROPERTY_ENDPOINT = "endpoint"

    /**
     * Null until init runs. A setEndpoint call made before init is lost and is not replayed.
     */
    private var analytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun setEndpoint(endpoint: String) {
        analytics?.setUserProperty(PROPERTY_ENDPOINT, endpoint)
    }

    @JvmStatic
    @JvmOverloads
    fun sendEvent(category: String, action: String, label: String? = null) {
        analytics?.logEvent(EVENT, Bundle().apply {
            putString(PARAM_CATEGORY, category)
            putString(PARAM_ACTION, action)
            // A null label leaves the key out of the bundle instead of storing null.
            label?.let { putString(PARAM_LABEL, it) }
        })
    }

    @JvmStatic
    fun trackEvent(event: AppEvent) {
        // Logs the event's own name with no parameters.
        analytics?.logEvent(event.name, null)
    }

    @JvmStatic
    fun sendScreenEvent(name: String) {
        analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
        })
    }
}
