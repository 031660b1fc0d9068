/*
 * Loads auth settings through the repository and caches each result in AppSettingsManager.
 */
package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository

/**
 * The cache is written only after the repository returns, so a load that throws keeps the previous
 * settings.
 */
class AuthSettingsUseCase(
    private val repository: AuthSettingsRepository,
    private val appSettingsManager: AppSettingsManager
) {
    /** Loads the auth settings (see AuthSettingsRepository) and keeps them as the current ones. */
    suspend fun getAuthSettings(configurationId: String?, tenantId: String?): AuthSettings =
        repository.getAuthSettings(configurationId, tenantId).also { appSettingsManager.authSettings = it }
}
