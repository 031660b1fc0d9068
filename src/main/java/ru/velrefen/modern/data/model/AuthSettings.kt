/*
 * Sign-in and registration settings returned by auth/settings, parcelable so that they can go into
 * a Bundle. Every field has a default, so AuthSettings() is valid. It gives null for the nullable
 * settings and false for isDefaultAddressRegistrationEnable and isRequestFlatNumberEnable.
 */
package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.network.dto.registration.ContactType

@Parcelize
data class AuthSettings(
    val authMode: AuthMode? = null,
    val url: String? = null,
    val isClientRegistrationEnable: Boolean? = null,
    val noticeMessage: String? = null,
    val contactType: ContactType? = null,
    val contactValue: String? = null,
    val isDefaultAddressRegistrationEnable: Boolean = false,
    val defaultConfigurationItem: ConfigurationItem? = null,
    val isRequestFlatNumberEnable: Boolean = false,
    val esiaGatewayUrl: String? = null,
    val clientId: String? = null,
    val esiaRedirectUrl: String? = null,
    val termsOfUseUrl: String? = null
) : Parcelable
