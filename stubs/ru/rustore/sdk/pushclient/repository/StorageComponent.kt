// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.repository.StorageComponent (not
// served): the SDK's preferences DataStore (one per file) and the push host saved there. With no
// RuStore app here, the app is its own host.
package ru.rustore.sdk.pushclient.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.vk.push.common.AppInfo
import com.vk.push.core.utils.getApplicationSignature
import ru.rustore.sdk.pushclient.w.AppInfoStorage
import java.io.File
import java.util.concurrent.ConcurrentHashMap

private val dataStores = ConcurrentHashMap<String, DataStore<Preferences>>()

internal class StorageComponent(private val context: Context) {

    val preferences = SdkPreferences(
        File(context.filesDir, "datastore/rustore_push.preferences_pb").let { file ->
            dataStores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
        }
    )

    private val appInfoStorage = AppInfoStorage(preferences.dataStore)

    suspend fun getAppInfo(): AppInfo = appInfoStorage.getAppInfo()
        ?: AppInfo(context.packageName, context.getApplicationSignature(context.packageName))
            .also { appInfoStorage.save(it) }

    suspend fun saveTestMode(enabled: Boolean) {
        preferences.dataStore.edit { it[TEST_MODE] = enabled }
    }

    class SdkPreferences(val dataStore: DataStore<Preferences>)

    private companion object {
        val TEST_MODE = booleanPreferencesKey("test_mode")
    }
}
