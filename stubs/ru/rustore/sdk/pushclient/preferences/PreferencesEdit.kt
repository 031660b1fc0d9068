// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.preferences.PreferencesEdit (not
// served): marks the SDK's preferences with the storage version they are written in.
package ru.rustore.sdk.pushclient.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal object PreferencesEdit : suspend (MutablePreferences) -> Unit {
    private val STORAGE_VERSION = intPreferencesKey("storage_version")

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[STORAGE_VERSION] = 1
    }
}
