/*
 * The kinds a UserActionEvent can carry; REGISTRATION is the only one.
 */
package ru.velrefen.modern.data.network.dto

enum class UAEventType {
    REGISTRATION
}
