/*
 * Sealed base for one-off effects of the settings screen; it has no subtypes.
 */
package ru.velrefen.modern.ui.screens.profile.settings

sealed class AppSettingsSideEffect
