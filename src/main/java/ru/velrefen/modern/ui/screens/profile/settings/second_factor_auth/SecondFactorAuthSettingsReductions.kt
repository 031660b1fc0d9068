/*
 * Orbit reducers for the second-factor settings container. They are written as SimpleSyntax
 * extensions, so they can only be called inside its intents, and each one copies the state and
 * replaces a single field.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState

/**
 * Private, so the alias stays within this file.
 */
private typealias SecondFactorSyntax = SimpleSyntax<SecondFactorAuthSettingsState, SecondFactorAuthSettingsSideEffect>

// The settings screen shows its loading state while the factors load, bind or are removed.

suspend fun SecondFactorSyntax.loadSecondFactors() =
    reduce { state.copy(secondFactorAuthState = SecondFactorAuthScreenState.Loading) }

suspend fun SecondFactorSyntax.bindFactorLoading() =
    reduce { state.copy(secondFactorAuthState = SecondFactorAuthScreenState.Loading) }

suspend fun SecondFactorSyntax.removeFactorLoading() =
    reduce { state.copy(secondFactorAuthState = SecondFactorAuthScreenState.Loading) }

/**
 * Sets successDialogState to Gone and leaves secondFactorAuthState as it was.
 */
suspend fun SecondFactorSyntax.hideResendEmailDialogState() = reduce { state.copy(successDialogState = DialogState.Gone) }
