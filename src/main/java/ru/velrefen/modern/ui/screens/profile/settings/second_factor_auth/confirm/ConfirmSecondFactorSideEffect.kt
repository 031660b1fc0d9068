/*
 * Declares an empty side-effect class with no members or state.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

class ConfirmSecondFactorSideEffect
