/*
 * An empty side effect type for phone second factor confirmation.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

class ConfirmPhoneSecondFactorSideEffect
