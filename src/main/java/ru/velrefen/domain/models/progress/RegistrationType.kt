/*
 * The registration kinds, each carrying a fixed Int value.
 */
package ru.velrefen.domain.models.progress

enum class RegistrationType(val value: Int) {
    SET_PASSWORD(0),
    PIN_CODE(1),
    FULL(2)
}
