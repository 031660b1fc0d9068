/*
 * Picks where AuthSettings come from by whether a tenant is known: the current instance's own API,
 * or the router. Both calls use retrofit2 await, so a non-2xx status throws HttpException from the
 * suspend call.
 */
package ru.velrefen.modern.data.repository.settings

import retrofit2.await
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager

class AuthSettingsRepository(
    private val routerApi: RouterApi,
    private val api: APIMethodsNew,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * With a [tenantId] the router's settings for it (under the app's API key when
     * [configurationId] is null), else the current instance's. Throws on a failed request.
     */
    suspend fun getAuthSettings(configurationId: String?, tenantId: String?): AuthSettings =
        if (tenantId == null) {
            api.getRegistrationSettings().await()
        } else {
            // A given configurationId wins, and the router API key is read from AppSettingsManager
            // only as its fallback, at call time.
            val apiKey = configurationId ?: appSettingsManager.applicationSettings.routerSettings.apiKey
            routerApi.getRouterRegistrationSettings(apiKey, tenantId).await()
        }
}
