/*
 * Declares the asynchronous operations for instance lookup, registration settings and toggles,
 * password and two-step login, second-factor management, account search and logout. No method
 * returns a value: results reach the caller through callbacks, mostly Kotlin function types, and
 * in some members through ResultCallback, DoneCallback, ErrorCallback and PageCallback. Many
 * success callbacks take nullable values, so callers must handle null as well as errors.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.domain.models.CheckOwnerData
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.EsiaAuth
import ru.velrefen.domain.models.FindAccountsData
import ru.velrefen.domain.models.FoundAccount
import ru.velrefen.domain.models.RegisterTenantInfo
import ru.velrefen.domain.models.VerificationData
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.AuthenticationResponse
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.InstanceResponse
import ru.velrefen.modern.data.network.dto.registration.LoginResponse
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.network.dto.registration.SecondFactorCodeResponse
import ru.velrefen.modern.data.network.dto.registration.UserStatusResponse

/**
 * Sign-in, registration and second factors. Each call answers once, through its success or its
 * error callback, on a network thread.
 */
interface LoginModelOperations {

    /**
     * Success carries no value, so reaching it only tells the caller the check passed.
     */
    fun checkAvailableRouter(callback: () -> Unit, errorCallback: (ErrorModelNew) -> Unit)

    /** Looks the phone's instance up on the router and makes its URL the app's endpoint. */
    fun getInstancesByPhone(phone: String, callback: (List<InstanceResponse>?) -> Unit, errorCallback: (ErrorModelNew) -> Unit)

    /**
     * Takes the configurationId and tenantId pair also used by getRouterRegistrationSettings; the
     * list may be null.
     */
    fun getInstancesByBrandName(
        configurationId: String,
        tenantId: String,
        callback: (List<InstanceResponse>?) -> Unit,
        errorCallback: (ErrorModelNew) -> Unit
    )

    fun getRegistrationSettings(onResult: (AuthSettings?) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun getRouterRegistrationSettings(
        configurationId: String,
        tenantId: String,
        onResult: (AuthSettings?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /**
     * Returns a String to Boolean map through ResultCallback, so Java callers can pass a void
     * lambda.
     */
    fun loadToggleList(callback: ResultCallback<Map<String, Boolean>>, errorCallback: ErrorCallback)

    fun getStatus(phone: String?, callback: (UserStatusResponse?) -> Unit, errorCallback: (ErrorModelNew) -> Unit)

    /**
     * Overload taking TenantLoginData, whose LoginResponse may be null.
     */
    fun login(data: TenantLoginData, onSuccess: (LoginResponse?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /** Signs in with the SMS code the old registration sent: a wrong code goes to [onWrongCode]. */
    fun login(
        registrationData: RegistrationData,
        password: String,
        onSuccess: () -> Unit,
        onWrongCode: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /**
     * Its result type, a nullable AuthenticationResponse, is the same as that of login2FaSecond
     * and confirm2FaPreLogin.
     */
    fun login2FaFirst(data: TenantLoginData, onSuccess: (AuthenticationResponse?) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun login2FaSecond(
        data: FactorLoginData,
        phone: String,
        onSuccess: (AuthenticationResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /**
     * The PreLogin pair mirrors sendSecondFactorCode and confirm2Fa, but its confirmation yields
     * an AuthenticationResponse where confirm2Fa yields only Unit?.
     */
    fun sendSecondFactorCodePreLogin(
        request: FactorRequest,
        onSuccess: (SecondFactorCodeResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    fun confirm2FaPreLogin(data: FactorLoginData, onSuccess: (AuthenticationResponse?) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun sendSecondFactorCode(request: FactorRequest, onSuccess: (SecondFactorCodeResponse?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Unit? carries no data, so success only signals completion.
     */
    fun confirm2Fa(data: FactorLoginData, onSuccess: (Unit?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Both the list and each entry may be null.
     */
    fun getSecondFactorAuths(onGetResult: (List<SecondFactorAuthResponse?>?) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Binding returns a FactorResponse, while removeSecondFactorAuth, taking the same
     * FactorRequest type, returns only Unit?.
     */
    fun bindAuthFactor(request: FactorRequest, onGetResult: (FactorResponse?) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun removeSecondFactorAuth(request: FactorRequest, onGetResult: (Unit?) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun getOldConfirmationCode(phone: String, type: CodeConfirmationType, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    fun register(info: RegisterTenantInfo, onSuccess: ResultCallback<User?>, onError: ErrorCallback)

    /**
     * A missing match comes through onNotFound rather than onError, so callers can tell no result
     * apart from a failure.
     */
    fun checkAddress(
        data: CheckOwnerData,
        onFound: (ConfigurationItem?) -> Unit,
        onNotFound: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    /**
     * page and perPage select the slice; PageCallback pairs the items with canLoadMore, the cue
     * for requesting the next page number.
     */
    fun getRegistrationAddresses(
        apiKey: String,
        brand: String,
        page: Int,
        perPage: Int,
        onSuccess: PageCallback<ConfigurationItem>,
        onError: ErrorCallback
    )

    /**
     * The account list is non-null, unlike the nullable lists of the instance lookups.
     */
    fun findAccounts(data: FindAccountsData, onSuccess: ResultCallback<List<AisAccount>>, onError: ErrorCallback)

    /**
     * A false result arrives through onSuccess, so a failed check is not reported as an error.
     */
    fun checkAccountSum(data: VerificationData, onSuccess: ResultCallback<Boolean>, onError: ErrorCallback)

    fun findAccount(data: AccountData, success: (FoundAccount?) -> Unit, failure: (ErrorModelNew) -> Unit)

    fun addPersonalAccount(data: AccountData, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Success goes to listener, which splits it into onFinderToken, with a possibly null EsiaAuth,
     * and onNotFinderToken.
     */
    fun esiaAuth(instanceUrl: String, code: String, redirectUrl: String, listener: OnEsiaAuthListener, onError: (ErrorModelNew) -> Unit)

    fun logout(pushToken: String, onSuccess: DoneCallback, onError: ErrorCallback)

    /**
     * It has two methods, so it can't be a fun interface; callers implement it with an object
     * expression or an anonymous class.
     */
    interface OnEsiaAuthListener {
        fun onFinderToken(esiaAuth: EsiaAuth?)

        fun onNotFinderToken()
    }
}
