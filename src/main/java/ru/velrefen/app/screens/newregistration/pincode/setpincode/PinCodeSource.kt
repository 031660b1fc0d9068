/*
 * Two fixed values telling the PIN screen which flow opened it.
 */
package ru.velrefen.app.screens.newregistration.pincode.setpincode

/**
 * Where the user comes to set the PIN from.
 */
enum class PinCodeSource {
    LOGIN,
    REGISTRATION
}
