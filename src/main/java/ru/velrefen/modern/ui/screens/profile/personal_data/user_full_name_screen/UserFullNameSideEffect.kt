/*
 * Sealed base for one-off effects of the full-name screen; it has no subtypes.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

sealed class UserFullNameSideEffect
