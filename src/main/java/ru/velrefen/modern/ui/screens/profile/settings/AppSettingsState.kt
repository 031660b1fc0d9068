/*
 * Parcelable state of the app settings screen, saved through the SavedStateHandle of
 * AppSettingsViewModel's container. isRestored records that the settings were already read, so
 * init skips reading them again. The buttons start as Loading. The locale and language selectors
 * start Hidden, and the currency selector starts Gone.
 */
package ru.velrefen.modern.ui.screens.profile.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.screens.profile.settings.components.AppSettingsButtonState
import ru.velrefen.modern.ui.screens.profile.settings.components.CurrencySelectorState
import ru.velrefen.modern.ui.screens.profile.settings.components.LanguageSelectorState
import ru.velrefen.modern.ui.screens.profile.settings.components.LocaleSelectorState

@Parcelize
data class AppSettingsState(
    val isRestored: Boolean = false,
    val appSettingsButtonsState: AppSettingsButtonState = AppSettingsButtonState.Loading,
    val localSelectorState: LocaleSelectorState = LocaleSelectorState.Hidden,
    val languageSelectorState: LanguageSelectorState = LanguageSelectorState.Hidden,
    val currencySelectorState: CurrencySelectorState = CurrencySelectorState.Gone,
) : Parcelable
