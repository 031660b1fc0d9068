/*
 * Holds an error message and a numeric code, defaulting to empty and 0.
 */
package ru.velrefen.data

data class ModelError(
    var errorMessage: String = "",
    var code: Int = 0
)
