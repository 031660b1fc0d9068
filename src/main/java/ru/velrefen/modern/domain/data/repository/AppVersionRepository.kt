/*
 * Callback contract: the result, which may be null, goes to callback and any failure goes to
 * errorCallback.
 */
package ru.velrefen.modern.domain.data.repository

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.CheckVersionResult

interface AppVersionRepository {

    /** Asks the router whether this app version must be updated before use. */
    fun checkVersion(callback: (CheckVersionResult?) -> Unit, errorCallback: (ErrorModelNew) -> Unit)
}
