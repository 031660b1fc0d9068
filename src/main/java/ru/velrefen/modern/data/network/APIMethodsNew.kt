/*
 * Declares the app's backend calls for Retrofit. Most methods return a Call, which does nothing
 * until it is executed or enqueued, so the models wrap them with the request and requestBody
 * helpers. The two paged methods are suspend functions instead. Null @Query arguments are left out
 * of the URL, and the @Url methods take the whole address from the caller.
 */
package ru.velrefen.modern.data.network

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.domain.models.CheckOwnerData
import ru.velrefen.domain.models.City
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Debts
import ru.velrefen.domain.models.Document
import ru.velrefen.domain.models.EsiaAuth
import ru.velrefen.domain.models.FastTicket
import ru.velrefen.domain.models.FindAccountsData
import ru.velrefen.domain.models.FoundAccount
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentWidget
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.domain.models.Properties
import ru.velrefen.domain.models.RegisterTenantInfo
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.Street
import ru.velrefen.domain.models.VerificationData
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.PageResponse
import ru.velrefen.modern.data.network.dto.registration.AuthenticationResponse
import ru.velrefen.modern.data.network.dto.registration.ConfirmCodeRequest
import ru.velrefen.modern.data.network.dto.registration.EsiaAuthRequest
import ru.velrefen.modern.data.network.dto.registration.LoginResponse
import ru.velrefen.modern.data.network.dto.registration.SecondFactorCodeResponse
import ru.velrefen.modern.data.network.dto.registration.UserStatusResponse

/**
 * The backend's endpoints, paths relative to the endpoint LocalRepository keeps.
 */
interface APIMethodsNew {

    // Sign-in, registration, user, settings, version

    @POST("auth/login")
    fun login(@Body data: TenantLoginData): Call<LoginResponse>

    /**
     * Starts two-factor sign-in with the same body as login, but answers with
     * AuthenticationResponse rather than LoginResponse.
     */
    @POST("auth/2fa/login")
    fun login2FaFirst(@Body data: TenantLoginData): Call<AuthenticationResponse>

    /**
     * Asks for a code for the given factor during sign-in; sendSecondFactorCode is the counterpart
     * at auth/2fa/code.
     */
    @POST("auth/2fa/login/code")
    fun sendSecondFactorCodePreLogin(@Body request: FactorRequest): Call<SecondFactorCodeResponse>

    /**
     * Confirms the factor code during sign-in and returns AuthenticationResponse.
     */
    @POST("auth/2fa/login/confirm")
    fun confirm2FaPreLogin(@Body data: FactorLoginData): Call<AuthenticationResponse>

    /**
     * phone goes as a query parameter next to the body, and it can't be null here.
     */
    @POST("auth/2fa/login/second")
    fun login2FaSecond(@Body data: FactorLoginData, @Query("phone") phone: String): Call<AuthenticationResponse>

    /**
     * Elements of the list may be null, so readers must skip them.
     */
    @GET("auth/2fa/factors")
    fun getSecondFactorAuths(): Call<List<SecondFactorAuthResponse?>>

    /**
     * Binding answers with FactorResponse, whose totpSecretKey may be null.
     */
    @POST("auth/2fa/factors")
    fun bindAuthFactor(@Body request: FactorRequest): Call<FactorResponse>

    /**
     * factor is placed in the path, which Retrofit URL-encodes.
     */
    @DELETE("auth/2fa/factors/{factor}")
    fun removeSecondFactorAuth(@Path("factor") factor: String): Call<Unit>

    @POST("auth/2fa/code")
    fun sendSecondFactorCode(@Body request: FactorRequest): Call<SecondFactorCodeResponse>

    /**
     * Unlike confirm2FaPreLogin, success here carries no body.
     */
    @POST("auth/2fa/confirm")
    fun confirm2Fa(@Body data: FactorLoginData): Call<Unit>

    /**
     * The push token is sent under the query name deviceAddress.
     */
    @POST("auth/logout")
    fun logout(@Query("deviceAddress") pushToken: String): Call<Unit>

    @GET("auth/settings")
    fun getRegistrationSettings(): Call<AuthSettings>

    /**
     * Maps flag names to on or off.
     */
    @GET("toggles")
    fun getToggles(): Call<Map<String, Boolean>>

    /**
     * A null phone sends the request with no phone parameter.
     */
    @GET("tenant/status")
    fun getStatus(@Query("phone") phone: String?): Call<UserStatusResponse>

    @POST("registration/code")
    fun getOldConfirmationCode(@Body request: ConfirmCodeRequest): Call<Unit>

    /**
     * Takes the same body as getOldConfirmationCode; a correct code answers with LoginResponse.
     */
    @POST("registration/confirm")
    fun confirmRegistrationCode(@Body request: ConfirmCodeRequest): Call<LoginResponse>

    @POST("registration/tenant")
    fun register(@Body info: RegisterTenantInfo): Call<User>

    @POST("registration/address/check")
    fun checkAddress(@Body data: CheckOwnerData): Call<ConfigurationItem>

    /**
     * All four arguments are query parameters; page and perPage page through the address list.
     */
    @GET("registration/addresses")
    fun getRegistrationAddresses(
        @Query("apiKey") apiKey: String,
        @Query("brand") brand: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): Call<List<ConfigurationItem>>

    /**
     * Elements may be null, and a null query is left out.
     */
    @GET("registration/cities")
    fun getCities(@Query("query") query: String?): Call<List<City?>>

    @GET("registration/streets")
    fun getStreets(@Query("city") city: String?, @Query("query") query: String?): Call<List<Street?>>

    @POST("registration/accounts/find")
    fun findAccounts(@Body data: FindAccountsData): Call<List<AisAccount>>

    @POST("registration/accounts/check-sum")
    fun checkAccountSum(@Body data: VerificationData): Call<Boolean>

    @POST("registration/account")
    fun findAccount(@Body data: AccountData): Call<FoundAccount>

    @POST
    fun esiaAuth(@Url url: String, @Body request: EsiaAuthRequest): Call<EsiaAuth>

    /**
     * The body decodes into UserInfo together with its nested User and debtor data.
     */
    @GET("user")
    fun getUserInfo(): Call<UserInfo>

    @PUT("user/name")
    fun updateUserName(@Body user: User): Call<Unit>

    /**
     * The new address travels as a query parameter, not in the body.
     */
    @POST("user/email")
    fun updateEmail(@Query("email") email: String): Call<Unit>

    /**
     * email is optional; a null value drops the parameter.
     */
    @DELETE("user/email")
    fun cancelUpdateEmail(@Query("email") email: String?): Call<Unit>

    /**
     * POST and PUT on user/phone take the same ConfirmCodeRequest body.
     */
    @POST("user/phone")
    fun updatePhone(@Body request: ConfirmCodeRequest): Call<Unit>

    @PUT("user/phone")
    fun confirmPhone(@Body request: ConfirmCodeRequest): Call<Unit>

    @POST("user/esia")
    fun bindEsia(@Body request: EsiaAuthRequest): Call<Unit>

    @DELETE("user/esia")
    fun unbindEsia(): Call<Unit>

    @DELETE("user")
    fun deleteProfile(): Call<Unit>

    /**
     * A null value omits the parameter; SettingsModel passes the caller's value straight through.
     */
    @PUT("user/mailing/advertising")
    fun switchAdvertisingMailing(@Query("value") value: Boolean?): Call<Unit>

    @PUT("user/mailing/request-status")
    fun updateRequestStatusMailing(@Query("value") value: Boolean?): Call<Unit>

    /**
     * Locale tags as strings, handed on by SettingsModel.getSupportedLocales.
     */
    @GET("settings/locales")
    fun getSupportedLocales(): Call<List<String>>

    // Services, requests, files, reviews, search
    @GET("services/popular")
    fun getPopularServices(): Call<List<Service>>

    /** The catalogue node [serviceId] (a category with its children) for the configuration item. */
    @GET("configuration-items/{configurationItemId}/services/{serviceId}")
    fun getServices(
        @Path("configurationItemId") configurationItemId: Long,
        @Path("serviceId") serviceId: Long
    ): Call<Service>

    /**
     * Full details of one service, unlike getServices, which also needs a configuration item.
     */
    @GET("services/{serviceId}")
    fun getServiceFullInfo(@Path("serviceId") serviceId: Long): Call<Service>

    /**
     * Looks a service up by name rather than by id; a null name omits the parameter.
     */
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

    /**
     * Returns all requests in one list, with no paging.
     */
    @GET("requests")
    fun getRequests(): Call<List<Request>>

    /**
     * The item id is a query parameter, while the orders form the request body.
     */
    @POST("requests/fast")
    fun fastCreateRequest(
        @Query("configurationItemId") configurationItemId: Long,
        @Body orders: List<RequestIdFastOrder>
    ): Call<FastTicket>

    /** Creates the request and the invoice to pay for it. */
    @POST("requests/fast-pay")
    fun fastPayRequest(@Body order: RequestIdFastOrder): Call<Invoice>

    /** One invoice with its lines and attachments. */
    @GET("bills/{id}")
    fun getInvoice(@Path("id") id: Long): Call<Invoice>

    // Accounts, property, payments, adverts, documents, notifications

    @GET("configuration-items/basic")
    fun getConfigurationItems(): Call<ConfigurationItems>

    @GET("configuration-items")
    fun getConfigurationItemsList(): Call<ConfigurationItemsList>

    /**
     * One AccountPaymentStatus per entry of the debt list.
     */
    @GET("configuration-items/debts")
    fun getDebts(): Call<List<AccountPaymentStatus>>

    /**
     * Uses the same AccountData body as findAccount.
     */
    @POST("personal-accounts")
    fun addPersonalAccount(@Body data: AccountData): Call<Unit>

    @GET("properties")
    fun getProperties(): Call<Properties>

    /**
     * The body is a bare string rather than an object.
     */
    @GET("company/legal-name")
    fun getLegalName(): Call<String>

    @GET("company/payment-info")
    fun getCompanyPaymentInfo(): Call<CompanyPaymentInfo>

    /**
     * Uses a fixed path; getUnauthPaymoWidget sends the same settings to an address the caller
     * gives.
     */
    @POST("payments/paymo/widget")
    fun getPaymoWidget(@Body settings: PaymoSettingsData): Call<PaymentWidget>

    /** [instanceUrl] is the widget instance the router gave (getUnauthorizedPaymoWidgetUrl). */
    @POST
    fun getUnauthPaymoWidget(@Url instanceUrl: String, @Body settings: PaymoSettingsData): Call<PaymentWidget>

    /** [amount] in hundredths. */
    @POST("payments/rbs/register")
    fun registerRbsPayment(@Query("amount") amount: Long, @Body settings: PaymoSettingsData): Call<PaymentWidget>

    /**
     * Reads one RBS payment by its string id and returns the same PaymentWidget type as
     * registration does.
     */
    @GET("payments/rbs/{paymentId}")
    fun getRbsPaymentStatus(@Path("paymentId") paymentId: String): Call<PaymentWidget>

    /**
     * Debt counters for the notifications.
     */
    @GET("notifications/debts")
    fun getDebtsCounters(): Call<Debts>

    /**
     * A suspend call, so it returns the page directly inside a coroutine. Retrofit throws
     * HttpException for a non-success status instead of returning a Call.
     */
    @GET("adverts")
    suspend fun getAdverts(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
    ): PageResponse<Advert>

    /**
     * photos is sent as a query flag alongside page and size.
     */
    @GET("profile/documents")
    suspend fun getProfileDocuments(
        @Query("photos") photos: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): PageResponse<Document>

    /**
     * Uploads one file part per call; the server returns the created Document.
     */
    @Multipart
    @POST("profile/documents")
    fun uploadProfileDocument(@Part file: MultipartBody.Part): Call<Document>

    /**
     * The id here is an Int, unlike the Long ids elsewhere.
     */
    @DELETE("profile/documents/{id}")
    fun deleteProfileDocument(@Path("id") id: Int): Call<Unit>
}
