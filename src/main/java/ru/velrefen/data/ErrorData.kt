package ru.velrefen.data

/**
 * Details of a temporary lock: [seconds] until the next attempt is allowed.
 */
data class ErrorData(
    val seconds: Int = 0
)
