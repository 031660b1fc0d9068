/*
 * Declares one status whose value string equals its constant name.
 */
package ru.velrefen.domain.models

enum class EsiaStatus(val value: String) {
    TENANT_LOGGED_IN("TENANT_LOGGED_IN")
}
