/*
 * Builds the app settings screen from the state that AppSettingsViewModel publishes through
 * Orbit's collectAsState, and sends every user action back to that view model. The Scaffold body
 * shows either the loaded preference rows or a placeholder list, depending on
 * appSettingsButtonsState. Three independent `when` blocks then compose the country, language and
 * currency bottom selectors whenever their state is Visible. When the user picks a country or
 * language, the chosen item is mapped back to its key through the LocaleType or LanguageType map
 * and saved through the view model. The activity is then recreated after 500 ms.
 */
package ru.velrefen.modern.ui.screens.profile.settings

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.models.profile.LanguageType
import ru.velrefen.domain.models.profile.LocaleType
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonImageTextLoading
import ru.velrefen.modern.ui.navigation.dashboard.navigateToNotificationsSettings
import ru.velrefen.modern.ui.screens.profile.settings.components.AppSettingsButtonState
import ru.velrefen.modern.ui.screens.profile.settings.components.BottomItemsSelectorSettings
import ru.velrefen.modern.ui.screens.profile.settings.components.BottomItemsSelectorSettingsCurrency
import ru.velrefen.modern.ui.screens.profile.settings.components.ButtonPreference
import ru.velrefen.modern.ui.screens.profile.settings.components.CurrencySelectorState
import ru.velrefen.modern.ui.screens.profile.settings.components.LanguageSelectorState
import ru.velrefen.modern.ui.screens.profile.settings.components.LocaleSelectorState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun AppSettingsScreen(
    activity: FragmentActivity,
    viewModel: AppSettingsViewModel,
    onBackPressedListener: () -> Unit,
    navController: NavHostController
) {
    val state by viewModel.collectAsState()
    // Keyed on the view model, so init runs once per view model instance rather than on every
    // recomposition, and it receives the isRestored flag from the state read at that moment.
    LaunchedEffect(viewModel) { viewModel.init(state.isRestored) }

    // The top bar's start icon calls onBackPressedListener directly, and the background colour
    // comes from the SDK colour palette rather than the Compose theme.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = stringResource(R.string.app_settings),
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) { padding ->
        when (val buttonsState = state.appSettingsButtonsState) {
            is AppSettingsButtonState.Loaded -> AppSettingsLoaded(
                viewModel = viewModel,
                localeStringId = buttonsState.locale,
                languageStringId = buttonsState.language,
                currencyCode = buttonsState.currencyCode.orEmpty(),
                onLocaleClick = { viewModel.showLocaleSelector() },
                onLanguageClick = { viewModel.showLanguageSelector() },
                onCurrencyClick = { viewModel.showCurrencySelector() },
                onNotificationsClick = { navController.navigateToNotificationsSettings() })

            // Error shows the same skeleton as Loading, so no error text is ever shown on this
            // screen.
            AppSettingsButtonState.Error -> AppSettingsLoading()
            AppSettingsButtonState.Loading -> AppSettingsLoading()
            else -> {}
        }
    }

    // The selectors are composed after the Scaffold, each driven only by its own state field, so
    // this screen does not stop more than one from being Visible at once.
    when (val localeState = state.localSelectorState) {
        is LocaleSelectorState.Visible -> BottomItemsSelectorSettings(
            title = stringResource(R.string.settings_country),
            itemsList = localeState.localesMap.values.toList(),
            currentItem = localeState.currentLocaleName ?: R.string.locales_type_en,
            onItemSelected = {
                val locale = LocaleType.localesMap
                    .asIterable()
                    .firstOrNull { localesMap -> localesMap.value == it }
                    ?.key
                if (!locale.isNullOrEmpty() && locale != SharedPreferencesHelper.currentLocale) {
                    // The selected item is reverse-looked-up against the values of
                    // LocaleType.localesMap, and the first entry whose value matches gives the
                    // key. A null key, an empty key or the currently stored locale skips both
                    // saving and recreation, but the selector is still hidden below. Here the
                    // recreate is posted right after setCurrentLocale returns.
                    viewModel.setCurrentLocale(locale)
                    // Recreate the activity so the new locale is applied
                    Handler(Looper.getMainLooper()).postDelayed({ activity.recreate() }, 500L)
                }
                viewModel.hideLocaleSelector()
            },
            onDismiss = { viewModel.hideLocaleSelector() }
        )

        LocaleSelectorState.Hidden -> {}
    }

    when (val languageState = state.languageSelectorState) {
        is LanguageSelectorState.Visible -> BottomItemsSelectorSettings(
            title = stringResource(R.string.settings_language),
            itemsList = languageState.languagesMap.values.toList(),
            currentItem = languageState.currentLanguage ?: R.string.locales_languages_en,
            onItemSelected = {
                val language = LanguageType
                    .languagesMap
                    .asIterable()
                    .firstOrNull { localesMap -> localesMap.value == it }
                    ?.key
                if (!language.isNullOrEmpty() && language != SharedPreferencesHelper.currentLanguage) {
                    // Unlike the locale branch, the delayed recreate is passed as a callback to
                    // setCurrentLanguage, so it runs only when the view model invokes it. The 500
                    // ms delay comes after that call, not after the tap.
                    viewModel.setCurrentLanguage(language) {
                        Handler(Looper.getMainLooper())
                            .postDelayed({ activity.recreate() }, 500L)
                    }
                }
                viewModel.hideLanguageSelector()
            },
            onDismiss = { viewModel.hideLanguageSelector() }
        )

        LanguageSelectorState.Hidden -> {}
    }

    when (val currencySelectorState = state.currencySelectorState) {
        is CurrencySelectorState.Visible -> {
            // The currency map is handed over as is, and "USD" is shown as the current item when
            // the state has none. Choosing the currency already stored in SharedPreferencesHelper
            // skips setCurrencyCode, but the sheet still closes.
            BottomItemsSelectorSettingsCurrency(
                title = stringResource(R.string.settings_currency),
                itemsList = currencySelectorState.currenciesMap,
                currentItem = currencySelectorState.currentCurrency ?: "USD",
                onItemSelected = {
                    if (SharedPreferencesHelper.currencyCode != it) {
                        viewModel.setCurrencyCode(it)
                    }
                    viewModel.hideCurrencySelector()
                },
                onDismiss = { viewModel.hideCurrencySelector() }
            )
        }

        CurrencySelectorState.Gone -> {}
    }
}

/**
 * Lays out one ButtonPreference row per setting. A null locale or language id leaves that row
 * without a value, while currency always gets a string because the caller turns null into an empty
 * string.
 */
@Composable
private fun AppSettingsLoaded(
    viewModel: AppSettingsViewModel,
    @StringRes localeStringId: Int?,
    @StringRes languageStringId: Int?,
    currencyCode: String,
    onLocaleClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onCurrencyClick: () -> Unit,
    onNotificationsClick: () -> Unit
) {
    // contentPadding adds 24 dp above the first row and 48 dp below the last, inside the 16 dp
    // horizontal margin.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 24.dp, bottom = 48.dp),
    ) {
        item {
            ButtonPreference(
                text = stringResource(id = R.string.settings_country),
                value = localeStringId?.let { stringResource(id = it) },
                onClick = onLocaleClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        item {
            ButtonPreference(
                text = stringResource(id = R.string.settings_language),
                value = languageStringId?.let { stringResource(id = it) },
                onClick = onLanguageClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        item {
            ButtonPreference(
                text = stringResource(id = R.string.settings_currency),
                value = currencyCode,
                onClick = onCurrencyClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The notifications row exists only while viewModel.isMoe is true. It has no value and no
        // trailing spacer, since it is the last item.
        if (viewModel.isMoe) {
            item {
                ButtonPreference(
                    text = stringResource(id = R.string.settings_notifications),
                    onClick = onNotificationsClick
                )
            }
        }
    }
}

/**
 * Mimics the loaded list with three 56 dp placeholder rows. Because the Column also uses
 * spacedBy(16.dp), the leading 16 dp spacer plus one 16 dp gap put the first placeholder 32 dp
 * from the top.
 */
@Composable
internal fun AppSettingsLoading() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        repeat(3) { ButtonImageTextLoading(modifier = Modifier.height(56.dp)) }
    }
}

/**
 * Wraps the placeholder in VelrefenTheme so the loading rows render with the app theme.
 */
@Composable
private fun AppSettingsLoadingPreview() = VelrefenTheme { AppSettingsLoading() }
