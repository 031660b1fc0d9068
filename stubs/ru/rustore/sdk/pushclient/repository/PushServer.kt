// Stand-in for the RuStore push server (no network): issues this app's token (a random id kept in
// the app's SharedPreferences "rustore_push_server") and records its topic subscriptions there.
package ru.rustore.sdk.pushclient.repository

import android.content.Context
import java.util.UUID

internal class PushServer(context: Context) {

    private val prefs = context.getSharedPreferences("rustore_push_server", Context.MODE_PRIVATE)

    @Synchronized
    fun token(): String = prefs.getString(TOKEN, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(TOKEN, it).apply() }

    /** A deleted token loses its topic subscriptions. */
    @Synchronized
    fun deleteToken() = prefs.edit().remove(TOKEN).remove(TOPICS).apply()

    @Synchronized
    fun subscribe(topic: String) = prefs.edit().putStringSet(TOPICS, topics() + topic).apply()

    @Synchronized
    fun unsubscribe(topic: String) = prefs.edit().putStringSet(TOPICS, topics() - topic).apply()

    private fun topics(): Set<String> = prefs.getStringSet(TOPICS, null).orEmpty()

    private companion object {
        const val TOKEN = "token"
        const val TOPICS = "topics"
    }
}
