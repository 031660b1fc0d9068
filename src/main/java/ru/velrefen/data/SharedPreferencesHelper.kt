/*
 * A Kotlin object that keeps settings in LocalRepository's preferences file, asking
 * LocalRepository for the file on every access. Getters return null, or a fixed fallback, when a
 * key is absent. Setters write with apply, and a null value removes the key. @JvmStatic lets Java
 * call most accessors without going through INSTANCE.
 */
package ru.velrefen.data

import android.content.SharedPreferences
import ru.velrefen.modern.data.network.dto.registration.AuthMode

/**
 * App settings kept in the app's SharedPreferences (the same file as LocalRepository's).
 */
object SharedPreferencesHelper {
    private const val KEY_CURRENT_LANGUAGE = "current_language"
    private const val KEY_CURRENT_LOCALE = "current_locale"
    private const val KEY_CURRENCY_CODE = "currency_code"
    private const val KEY_ENDPOINT = "endpoint"
    private const val KEY_DEVICE_ADDRESS = "device_address"
    private const val KEY_JWT_ACCESS_TOKEN = "jwt_access_token"
    /**
     * Holds the enum constant's name, which is read back with valueOf.
     */
    private const val KEY_AUTH_MODE = "auth_mode"

    private val preferences: SharedPreferences
        get() = LocalRepository.preferences()

    /**
     * Null until a language is stored; LocalRepository.getCurrentLanguage returns this value
     * unchanged.
     */
    var currentLanguage: String?
        get() = preferences.getString(KEY_CURRENT_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_CURRENT_LANGUAGE, value).apply()

    var currentLocale: String?
        get() = preferences.getString(KEY_CURRENT_LOCALE, null)
        set(value) = preferences.edit().putString(KEY_CURRENT_LOCALE, value).apply()

    var currencyCode: String?
        get() = preferences.getString(KEY_CURRENCY_CODE, null)
        set(value) = preferences.edit().putString(KEY_CURRENCY_CODE, value).apply()

    /**
     * The backend's base URL, "" until the router lookup has stored one.
     */
    @JvmStatic
    fun getEndpoint(): String = preferences.getString(KEY_ENDPOINT, null) ?: ""

    fun setEndpoint(endpoint: String) = preferences.edit().putString(KEY_ENDPOINT, endpoint).apply()

    /**
     * The push token the backend knows this device by.
     */
    @JvmStatic
    fun getDeviceAddress(): String? = preferences.getString(KEY_DEVICE_ADDRESS, null)

    /**
     * A null address removes the stored one.
     */
    @JvmStatic
    fun setDeviceAddress(deviceAddress: String?) =
        preferences.edit().putString(KEY_DEVICE_ADDRESS, deviceAddress).apply()

    /**
     * The auth mode the server's registration settings gave; LEGACY until one is stored.
     */
    @JvmStatic
    fun getAuthMode(): AuthMode =
        preferences.getString(KEY_AUTH_MODE, null)?.let { AuthMode.valueOf(it) } ?: AuthMode.LEGACY

    /**
     * A null mode removes the key, so getAuthMode falls back to LEGACY; a stored name that matches
     * no AuthMode constant makes getAuthMode throw IllegalArgumentException from valueOf.
     */
    @JvmStatic
    fun setAuthMode(authMode: AuthMode?) =
        preferences.edit().putString(KEY_AUTH_MODE, authMode?.name).apply()

    /**
     * Null when no token is stored.
     */
    @JvmStatic
    fun getJwtAccessToken(): String? = preferences.getString(KEY_JWT_ACCESS_TOKEN, null)

    /**
     * Forgets the signed-in phone and token that LocalRepository.setRegistered stored.
     */
    fun setNoRegistered() = preferences.edit()
        .remove(LocalRepository.KEY_USER_PHONE)
        .remove(LocalRepository.KEY_AUTH_TOKEN)
        .apply()
}
