package ru.velrefen.data

/**
 * Error shown to the user: a one-argument call gives the title only. [data] carries extra details
 * of some server errors: a temporary lock's [ErrorData].
 */
data class ErrorModelNew @JvmOverloads constructor(
    var title: String = "",
    var message: String = "",
    var errorCode: String? = null,
    var techMessage: String? = null,
    var data: ErrorData? = null
)
