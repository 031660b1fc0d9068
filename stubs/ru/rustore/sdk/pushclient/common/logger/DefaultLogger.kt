// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.common.logger.DefaultLogger (not
// served): writes to android.util.Log under its tag.
package ru.rustore.sdk.pushclient.common.logger

import android.util.Log

class DefaultLogger(private val tag: String) : Logger {

    override fun warn(message: String) {
        Log.w(tag, message)
    }

    override fun info(message: String) {
        Log.i(tag, message)
    }

    override fun createLogger(owner: Any): DefaultLogger = DefaultLogger("$tag:${owner.javaClass.simpleName}")
}
