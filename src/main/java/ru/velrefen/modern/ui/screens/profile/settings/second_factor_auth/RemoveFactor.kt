/*
 * Removes the factor held in the captured state's delete-dialog field; if that field is null,
 * invoking it does nothing.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

internal class RemoveFactor(
    private val viewModel: SecondFactorAuthSettingsViewModel,
    private val state: SecondFactorAuthSettingsState,
) : () -> Unit {
    override operator fun invoke() {
        state.showDeleteFactorDialog?.let(viewModel::removeFactor)
    }
}
