/*
 * Shows and changes the app's locale, language and currency code, which it reads from and writes
 * to SharedPreferencesHelper. As an Orbit ContainerHost, every public call runs an intent that
 * reduces AppSettingsState. The set methods write the preference first and then rebuild the
 * buttons state from the stored values, so the buttons show what was actually stored. The show and
 * hide methods only toggle the matching selector state.
 */
package ru.velrefen.modern.ui.screens.profile.settings

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.domain.models.profile.LanguageType
import ru.velrefen.domain.models.profile.LocaleType
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.modern.ui.screens.profile.settings.components.AppSettingsButtonState
import ru.velrefen.modern.ui.screens.profile.settings.components.CurrencySelectorState
import ru.velrefen.modern.ui.screens.profile.settings.components.LanguageSelectorState
import ru.velrefen.modern.ui.screens.profile.settings.components.LocaleSelectorState

/**
 * Country, language and currency of the app, kept in SharedPreferencesHelper.
 */
class AppSettingsViewModel @Inject constructor(
    private val settingsModel: SettingsModel,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(loginModel), ContainerHost<AppSettingsState, AppSettingsSideEffect> {

    /**
     * Orbit container with AppSettingsState() as the first state. Passing savedStateHandle lets
     * Orbit save the state, including isRestored, and restore it.
     */
    override val container: Container<AppSettingsState, AppSettingsSideEffect> =
        container(AppSettingsState(), savedStateHandle)

    /**
     * Read from the LocalRepository singleton on every access; it is not cached here.
     */
    val isMoe: Boolean
        get() = LocalRepository.getInstance().isMoe

    /**
     * Returns at once when isRestored is true. Otherwise it sets isRestored and fills the buttons
     * from preferences in one reduce, so with the saved flag the preferences are read once per
     * saved state.
     */
    fun init(isRestored: Boolean) {
        if (isRestored) return
        intent { reduce { state.copy(isRestored = true, appSettingsButtonsState = currentSettings()) } }
    }

    fun showLocaleSelector() = intent {
        // The selector gets the whole localesMap and the string resource of the current locale, or
        // null if the stored key is not in the map.
        reduce { state.copy(localSelectorState = LocaleSelectorState.Visible(LocaleType.localesMap, currentLocaleName())) }
    }

    fun hideLocaleSelector() = intent { reduce { state.copy(localSelectorState = LocaleSelectorState.Hidden) } }

    /**
     * The preference is written synchronously before the intent starts, so currentSettings()
     * inside the reduce already sees the new key. The selector state is left as it is; closing it
     * takes a separate hideLocaleSelector call.
     */
    fun setCurrentLocale(key: String) {
        SharedPreferencesHelper.currentLocale = key
        intent { reduce { state.copy(appSettingsButtonsState = currentSettings()) } }
    }

    fun showLanguageSelector() = intent {
        reduce { state.copy(languageSelectorState = LanguageSelectorState.Visible(LanguageType.languagesMap, currentLanguageName())) }
    }

    fun hideLanguageSelector() = intent { reduce { state.copy(languageSelectorState = LanguageSelectorState.Hidden) } }

    fun setCurrentLanguage(key: String, onDone: () -> Unit) {
        SharedPreferencesHelper.currentLanguage = key
        intent { reduce { state.copy(appSettingsButtonsState = currentSettings()) } }
        // onDone is called right after the preference is written and the intent is started,
        // without waiting for the state update.
        onDone()
    }

    fun showCurrencySelector() = intent {
        reduce {
            // Unlike locale and language, the current value given here is the raw currency code
            // from preferences, not a resource id.
            state.copy(currencySelectorState = CurrencySelectorState.Visible(CurrencyType.currencyNamesStringMap, SharedPreferencesHelper.currencyCode))
        }
    }

    fun hideCurrencySelector() = intent { reduce { state.copy(currencySelectorState = CurrencySelectorState.Gone) } }

    fun setCurrencyCode(code: String) {
        SharedPreferencesHelper.currencyCode = code
        intent { reduce { state.copy(appSettingsButtonsState = currentSettings()) } }
    }

    /**
     * Maps the stored locale key to a string resource id. A key absent from localesMap gives null,
     * which Loaded accepts.
     */
    private fun currentLocaleName(): Int? = LocaleType.localesMap[SharedPreferencesHelper.currentLocale]

    private fun currentLanguageName(): Int? = LanguageType.languagesMap[SharedPreferencesHelper.currentLanguage]

    /**
     * Built fresh from preferences on every call. It is the one path that brings the buttons in
     * line with stored values after init and after every set call.
     */
    private fun currentSettings() =
        AppSettingsButtonState.Loaded(currentLocaleName(), currentLanguageName(), SharedPreferencesHelper.currencyCode)
}
