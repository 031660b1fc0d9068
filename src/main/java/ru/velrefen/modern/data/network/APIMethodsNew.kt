package ru.velrefen.modern.data.network

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.FastTicket
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.Service

/**
 * The backend's endpoints, paths relative to the endpoint LocalRepository keeps.
 */
interface APIMethodsNew {

    // Sign-in, registration, user, settings, version

    // Services, requests, files, reviews, search
    @GET("services/popular")
    fun getPopularServices(): Call<List<Service>>

    /** The catalogue node [serviceId] (a category with its children) for the configuration item. */
    @GET("configuration-items/{configurationItemId}/services/{serviceId}")
    fun getServices(
        @Path("configurationItemId") configurationItemId: Long,
        @Path("serviceId") serviceId: Long
    ): Call<Service>

    @GET("services/{serviceId}")
    fun getServiceFullInfo(@Path("serviceId") serviceId: Long): Call<Service>

    @GET("services/system")
    fun getSystemServiceInfo(@Query("name") name: String?): Call<Service>

    /** Dates "yyyy-MM-dd", both ends included. */
    @GET("services/{serviceId}/time-slots")
    fun getTimeSlots(
        @Path("serviceId") serviceId: Long,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Call<List<DatesTimeSlot>>

    /** The request as JSON, its photos as "photos" parts and its documents as "files" parts. */
    @Multipart
    @POST("requests")
    fun createRequest(@Part("request") request: Request, @Part attachments: List<MultipartBody.Part>): Call<Request>

    @GET("requests")
    fun getRequests(): Call<List<Request>>

    @POST("requests/fast")
    fun fastCreateRequest(
        @Query("configurationItemId") configurationItemId: Long,
        @Body orders: List<RequestIdFastOrder>
    ): Call<FastTicket>

    /** Creates the request and the invoice to pay for it. */
    @POST("requests/fast-pay")
    fun fastPayRequest(@Body order: RequestIdFastOrder): Call<Invoice>

    // Accounts, property, payments, adverts, documents, notifications
}
