/*
 * Asks ContextCompat about each permission and stops at the first denied one; an empty array gives
 * false.
 */
package ru.velrefen.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsChecker(private val context: Context) {

    /**
     * True when at least one of [permissions] is not granted.
     */
    fun permissionsDenied(permissions: Array<String>): Boolean =
        permissions.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
        }
}
