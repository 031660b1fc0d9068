/*
 * Input masks a field can apply; phone is the only one.
 */
package ru.velrefen.utils

enum class Mask {
    PHONE
}
