// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.repository.NotificationIdRepository
// (not served): the id of the last SDK notification, kept in the SDK's preferences.
package ru.rustore.sdk.pushclient.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class NotificationIdRepository(dataStore: DataStore<Preferences>) {

    val store = Store(dataStore, intPreferencesKey("notification_id"))

    class Store(val dataStore: DataStore<Preferences>, val key: Preferences.Key<Int>)
}
