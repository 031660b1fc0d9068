/*
 * Reads come from AppSettingsManager's cached values, while loads go through the use cases, which
 * refresh that cache.
 */
package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.model.AuthSettings

/**
 * One place for the app's configuration: its own settings, the server's auth settings and the
 * feature toggles.
 */
class ConfigurationManager(
    private val authSettingsUseCase: AuthSettingsUseCase,
    private val togglesUseCase: TogglesUseCase,
    private val appSettingsManager: AppSettingsManager
) {
    fun getApplicationSettings(): ApplicationSettings = appSettingsManager.applicationSettings

    /**
     * The router's settings for [configurationId] and [tenantId], or with both null the current
     * instance's.
     */
    suspend fun getAuthSettings(configurationId: String?, tenantId: String?): AuthSettings =
        authSettingsUseCase.getAuthSettings(configurationId, tenantId)

    /**
     * Returns the last loaded map, which is empty before loadToggles first succeeds. It never
     * triggers a load.
     */
    fun getToggles(): Map<String, Boolean> = appSettingsManager.toggles

    fun loadToggles(onSuccess: (Map<String, Boolean>) -> Unit, onError: (ErrorModelNew) -> Unit) =
        togglesUseCase.loadToggles({
            // Cached before onSuccess runs, so code in the callback already sees the new toggles
            // through getToggles.
            appSettingsManager.toggles = it
            onSuccess(it)
        }, onError)
}
