/*
 * Sealed base type with no members; its subclasses must sit in this module and package.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

sealed class PersonalDataScreenSideEffect
