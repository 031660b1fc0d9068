package ru.velrefen.modern.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.domain.models.CheckOwnerData
import ru.velrefen.domain.models.City
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.EsiaAuth
import ru.velrefen.domain.models.FindAccountsData
import ru.velrefen.domain.models.FoundAccount
import ru.velrefen.domain.models.RegisterTenantInfo
import ru.velrefen.domain.models.Street
import ru.velrefen.domain.models.VerificationData
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.model.User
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

    @POST("auth/2fa/login")
    fun login2FaFirst(@Body data: TenantLoginData): Call<AuthenticationResponse>

    @POST("auth/2fa/login/code")
    fun sendSecondFactorCodePreLogin(@Body request: FactorRequest): Call<SecondFactorCodeResponse>

    @POST("auth/2fa/login/confirm")
    fun confirm2FaPreLogin(@Body data: FactorLoginData): Call<AuthenticationResponse>

    @POST("auth/2fa/login/second")
    fun login2FaSecond(@Body data: FactorLoginData, @Query("phone") phone: String): Call<AuthenticationResponse>

    @GET("auth/2fa/factors")
    fun getSecondFactorAuths(): Call<List<SecondFactorAuthResponse?>>

    @POST("auth/2fa/factors")
    fun bindAuthFactor(@Body request: FactorRequest): Call<FactorResponse>

    @DELETE("auth/2fa/factors/{factor}")
    fun removeSecondFactorAuth(@Path("factor") factor: String): Call<Unit>

    @POST("auth/2fa/code")
    fun sendSecondFactorCode(@Body request: FactorRequest): Call<SecondFactorCodeResponse>

    @POST("auth/2fa/confirm")
    fun confirm2Fa(@Body data: FactorLoginData): Call<Unit>

    @POST("auth/logout")
    fun logout(@Query("deviceAddress") pushToken: String): Call<Unit>

    @GET("auth/settings")
    fun getRegistrationSettings(): Call<AuthSettings>

    @GET("toggles")
    fun getToggles(): Call<Map<String, Boolean>>

    @GET("tenant/status")
    fun getStatus(@Query("phone") phone: String?): Call<UserStatusResponse>

    @POST("registration/code")
    fun getOldConfirmationCode(@Body request: ConfirmCodeRequest): Call<Unit>

    @POST("registration/confirm")
    fun confirmRegistrationCode(@Body request: ConfirmCodeRequest): Call<LoginResponse>

    @POST("registration/tenant")
    fun register(@Body info: RegisterTenantInfo): Call<User>

    @POST("registration/address/check")
    fun checkAddress(@Body data: CheckOwnerData): Call<ConfigurationItem>

    @GET("registration/addresses")
    fun getRegistrationAddresses(
        @Query("apiKey") apiKey: String,
        @Query("brand") brand: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): Call<List<ConfigurationItem>>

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

    @GET("user")
    fun getUserInfo(): Call<UserInfo>

    @PUT("user/name")
    fun updateUserName(@Body user: User): Call<Unit>

    @POST("user/email")
    fun updateEmail(@Query("email") email: String): Call<Unit>

    @DELETE("user/email")
    fun cancelUpdateEmail(@Query("email") email: String?): Call<Unit>

    @POST("user/phone")
    fun updatePhone(@Body request: ConfirmCodeRequest): Call<Unit>

    @PUT("user/mailing/advertising")
    fun switchAdvertisingMailing(@Query("value") value: Boolean?): Call<Unit>

    @PUT("user/mailing/request-status")
    fun updateRequestStatusMailing(@Query("value") value: Boolean?): Call<Unit>

    @GET("settings/locales")
    fun getSupportedLocales(): Call<List<String>>

    // Services, requests, files, reviews, search

    // Accounts, property, payments, adverts, documents, notifications
}
