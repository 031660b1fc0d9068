package ru.velrefen.modern.data.network

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.InstanceResponse

/**
 * The router's endpoints, paths relative to BuildConfig.ROUTER_ENDPOINT[0].
 */
interface RouterApi {

    @GET("ping")
    fun checkAvailableRouter(): Call<Unit>

    @GET("instances")
    fun getInstancesByPhone(@Query("phone") phone: String): Call<List<InstanceResponse>>

    @GET("instances/brand")
    fun getInstancesByBrandName(
        @Query("configurationId") configurationId: String,
        @Query("tenantId") tenantId: String
    ): Call<List<InstanceResponse>>

    @GET("registration/settings")
    fun getRouterRegistrationSettings(
        @Query("configurationId") configurationId: String,
        @Query("tenantId") tenantId: String
    ): Call<AuthSettings>

    @GET("version/check")
    fun checkVersion(@Query("context") routerContext: String): Call<CheckVersionResult>

    @GET("version/check")
    suspend fun checkVersionResponse(@Query("context") routerContext: String): Response<CheckVersionResult>
}
