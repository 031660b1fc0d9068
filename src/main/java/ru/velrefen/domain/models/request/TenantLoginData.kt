/*
 * Sign-in body holding a phone or email, a password and an optional code.
 */
package ru.velrefen.domain.models.request

data class TenantLoginData(val phone: String?, val email: String?, val password: String, val code: String?)
