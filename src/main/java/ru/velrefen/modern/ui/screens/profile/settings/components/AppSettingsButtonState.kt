/*
 * What the settings buttons show. Loaded holds string resource ids for locale and language, which
 * may be null, and the raw currency code. Loading and Error carry no data. Every case is
 * Parcelable so it fits inside AppSettingsState.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class AppSettingsButtonState : Parcelable {
    @Parcelize
    data class Loaded(
        @StringRes val locale: Int?,
        @StringRes val language: Int?,
        val currencyCode: String?,
    ) : AppSettingsButtonState()

    @Parcelize
    object Loading : AppSettingsButtonState()

    @Parcelize
    object Error : AppSettingsButtonState()
}
