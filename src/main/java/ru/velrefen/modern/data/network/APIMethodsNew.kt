package ru.velrefen.modern.data.network

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Debts
import ru.velrefen.domain.models.Document
import ru.velrefen.domain.models.FastTicket
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.domain.models.Properties
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.dto.PageResponse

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

    @GET("configuration-items/basic")
    fun getConfigurationItems(): Call<ConfigurationItems>

    @GET("configuration-items")
    fun getConfigurationItemsList(): Call<ConfigurationItemsList>

    @GET("configuration-items/debts")
    fun getDebts(): Call<List<AccountPaymentStatus>>

    @POST("personal-accounts")
    fun addPersonalAccount(@Body data: AccountData): Call<Unit>

    @GET("properties")
    fun getProperties(): Call<Properties>

    @GET("company/legal-name")
    fun getLegalName(): Call<String>

    @GET("company/payment-info")
    fun getCompanyPaymentInfo(): Call<CompanyPaymentInfo>

    @POST("payments/paymo/widget")
    fun getPaymoWidget(@Body settings: PaymoSettingsData): Call<PaymentWidget>

    /** [instanceUrl] is the widget instance the router gave (getUnauthorizedPaymoWidgetUrl). */
    @POST
    fun getUnauthPaymoWidget(@Url instanceUrl: String, @Body settings: PaymoSettingsData): Call<PaymentWidget>

    /** [amount] in hundredths. */
    @POST("payments/rbs/register")
    fun registerRbsPayment(@Query("amount") amount: Long, @Body settings: PaymoSettingsData): Call<PaymentWidget>

    @GET("payments/rbs/{paymentId}")
    fun getRbsPaymentStatus(@Path("paymentId") paymentId: String): Call<PaymentWidget>

    @GET("notifications/debts")
    fun getDebtsCounters(): Call<Debts>

    @GET("adverts")
    suspend fun getAdverts(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
    ): PageResponse<Advert>

    @GET("profile/documents")
    suspend fun getProfileDocuments(
        @Query("photos") photos: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): PageResponse<Document>

    @Multipart
    @POST("profile/documents")
    fun uploadProfileDocument(@Part file: MultipartBody.Part): Call<Document>

    @DELETE("profile/documents/{id}")
    fun deleteProfileDocument(@Path("id") id: Int): Call<Unit>
}
