// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.w.AppInfoStorage (not served): the
// saved push host ("master application") in the SDK's preferences.
package ru.rustore.sdk.pushclient.w

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.vk.push.common.AppInfo
import kotlinx.coroutines.flow.first

internal class AppInfoStorage(private val dataStore: DataStore<Preferences>) {

    suspend fun getAppInfo(): AppInfo? {
        val preferences = dataStore.data.first()
        val packageName = preferences[HOST_PACKAGE] ?: return null
        return AppInfo(packageName, preferences[HOST_PUB_KEY].orEmpty())
    }

    suspend fun save(host: AppInfo) {
        dataStore.edit {
            it[HOST_PACKAGE] = host.packageName
            it[HOST_PUB_KEY] = host.pubKey
        }
    }

    private companion object {
        val HOST_PACKAGE = stringPreferencesKey("host_package")
        val HOST_PUB_KEY = stringPreferencesKey("host_pub_key")
    }
}
