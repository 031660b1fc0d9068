// Stand-in for the VK push client's com.vk.push.core.utils helpers (not served): compareAndSet on a
// preferences DataStore and an app's signing-key digest.
package com.vk.push.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.security.MessageDigest

suspend fun <T> DataStore<Preferences>.compareAndSet(key: Preferences.Key<T>, expected: T, new: T): Boolean {
    var changed = false
    edit {
        if (it[key] == expected) {
            it[key] = new
            changed = true
        }
    }
    return changed
}

@Suppress("DEPRECATION")
fun Context.getApplicationSignature(packageName: String): String {
    val signature = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        .signatures?.firstOrNull() ?: return ""
    return MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
        .joinToString("") { "%02X".format(it) }
}
