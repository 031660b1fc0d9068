/*
 * Confirms that the app behind a caller's uid is the host saved in AppInfoStorage, first by
 * package name and then by signing key. Every failure is thrown: IllegalStateException from
 * check/checkNotNull, or HostIsNotMasterException when the package names differ. The method
 * returns normally only when the caller passes.
 */
package ru.rustore.sdk.pushclient.host

import android.content.Context
import com.vk.push.common.AppInfo
import com.vk.push.core.base.exception.HostIsNotMasterException
import com.vk.push.core.utils.getApplicationSignature
import ru.rustore.sdk.pushclient.w.AppInfoStorage

internal class HostVerifier(
    private val context: Context,
    private val storage: AppInfoStorage
) {
    /**
     * Checks that the caller with the given uid is the saved "Master Application".
     * ---
     * Проверяет является ли "вызывающий" с данным uid сохранённым "Мастер Приложением".
     */
    suspend fun verifyCaller(clientUid: Int) {
        // A missing saved host fails before any package lookup.
        val host: AppInfo = checkNotNull(storage.getAppInfo()) {
            "No saved host"
        }

        val currentHostPackageName = context.packageManager.getNameForUid(clientUid)
        check(!currentHostPackageName.isNullOrBlank()) {
            "Could not get package name for uid $clientUid"
        }

        if (host.packageName != currentHostPackageName) {
            throw HostIsNotMasterException(
                "Package names mismatch! " +
                        "Saved host: ${host.packageName}, caller: $currentHostPackageName"
            )
        }
        // A caller in this app's own package passes without its signature being compared.
        if (context.packageName == currentHostPackageName) return // skip check self callers.
        val currentHostPubKey = context.getApplicationSignature(currentHostPackageName)

        // Stored and current signatures are compared ignoring case.
        check(host.pubKey.equals(currentHostPubKey, ignoreCase = true)) {
            "Saved host public key differs from caller public key." +
                    " Expected: ${host.pubKey}, actual: $currentHostPubKey"
        }
    }
}
