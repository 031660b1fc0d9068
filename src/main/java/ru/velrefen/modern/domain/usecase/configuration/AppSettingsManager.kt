/*
 * Shared mutable configuration, written by the use cases and read through ConfigurationManager.
 */
package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.BuildConfig
import ru.velrefen.modern.data.model.AuthSettings

class RouterSettings(val apiKey: String)

class ApplicationSettings(val routerSettings: RouterSettings)

/**
 * The app's own settings (the router's API key) and the last auth settings and toggles the
 * server gave.
 */
class AppSettingsManager {
    val applicationSettings = ApplicationSettings(RouterSettings(BuildConfig.ROUTER_API_KEY))

    /**
     * Volatile so a value written after a load is seen by other threads; null until the first
     * load.
     */
    @Volatile
    var authSettings: AuthSettings? = null

    @Volatile
    var toggles: Map<String, Boolean> = mapOf()
}
