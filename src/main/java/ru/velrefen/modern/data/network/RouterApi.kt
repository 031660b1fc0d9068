package ru.velrefen.modern.data.network

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import ru.velrefen.domain.models.PaymoWidgetInstance

/**
 * The router's endpoints, paths relative to BuildConfig.ROUTER_ENDPOINT[0].
 */
interface RouterApi {

    // Part 3: the payment widget of a user who is not signed in
    @POST("paymo/widget-instances")
    fun getUnauthorizedPaymoWidgetUrl(@Header("X-Api-Key") apiKey: String): Call<PaymoWidgetInstance>
}
