/*
 * Holds three validation flags; as a data class it compares by all three.
 */
package ru.velrefen.domain.models.login

data class ValidateField(val isEmail: Boolean, val isPassword: Boolean, val checkRule: Boolean)
