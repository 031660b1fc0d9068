/*
 * Declares the router's Retrofit calls: instance lookup by phone or by configuration and tenant,
 * registration settings, version checks and the signed-out payment widget. Most return Call for
 * the request helpers, while checkVersionResponse is the suspend twin of checkVersion on the same
 * path.
 */
package ru.velrefen.modern.data.network

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.InstanceResponse
import retrofit2.http.Header
import retrofit2.http.POST
import ru.velrefen.domain.models.PaymoWidgetInstance

/**
 * The router's endpoints, paths relative to BuildConfig.ROUTER_ENDPOINT[0].
 */
interface RouterApi {

    /**
     * Typed Unit, so callers get back no data, only success or error.
     */
    @GET("ping")
    fun checkAvailableRouter(): Call<Unit>

    @GET("instances")
    fun getInstancesByPhone(@Query("phone") phone: String): Call<List<InstanceResponse>>

    /**
     * Same answer type as getInstancesByPhone, but chosen by configuration and tenant instead of a
     * phone.
     */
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

    /**
     * Returns Response rather than throwing on a non-2xx status, but connection failures still
     * throw from the suspend call.
     */
    @GET("version/check")
    suspend fun checkVersionResponse(@Query("context") routerContext: String): Response<CheckVersionResult>
    // Part 3: the payment widget of a user who is not signed in
    @POST("paymo/widget-instances")
    fun getUnauthorizedPaymoWidgetUrl(@Header("X-Api-Key") apiKey: String): Call<PaymoWidgetInstance>
}
