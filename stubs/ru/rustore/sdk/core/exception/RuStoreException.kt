// Stand-in for RuStore core's ru.rustore.sdk.core.exception.RuStoreException (not served).
package ru.rustore.sdk.core.exception

open class RuStoreException(cause: Throwable) : RuntimeException(cause.message, cause)
