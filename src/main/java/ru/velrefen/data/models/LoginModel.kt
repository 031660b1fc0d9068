/*
 * Sign-in and registration calls against two services. routerApi finds the instance that serves a
 * phone or brand and gives registration settings before sign-in, while api serves status, login,
 * the two-factor steps, registration lookups and logout. Most methods only bridge the helpers to
 * the caller's lambdas or callback interfaces. Three kinds leave state in LocalRepository before
 * reporting success: router lookups store an endpoint, confirming a registration code stores phone
 * and token, and the two-factor steps keep or drop the temporary token. Two error codes are routed
 * to their own callbacks instead of onError.
 */
package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.DoneCallback
import ru.velrefen.domain.interactor.ErrorCallback
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PageCallback
import ru.velrefen.domain.interactor.ResultCallback
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.domain.models.CheckOwnerData
import ru.velrefen.domain.models.ConfigurationItem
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
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.network.dto.registration.AuthenticationResponse
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.ConfirmCodeRequest
import ru.velrefen.modern.data.network.dto.registration.EsiaAuthRequest
import ru.velrefen.modern.data.network.dto.registration.InstanceResponse
import ru.velrefen.modern.data.network.dto.registration.LoginResponse
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.network.dto.registration.SecondFactorCodeResponse
import ru.velrefen.modern.data.network.dto.registration.UserStatusResponse
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Holds no state of its own; everything it keeps goes to the LocalRepository singleton.
 */
class LoginModel(
    private val routerApi: RouterApi,
    private val api: APIMethodsNew,
    private val configurationManager: ConfigurationManager
) : LoginModelOperations {

    /**
     * The reply body is ignored, so any successful reply counts as the router being reachable.
     */
    override fun checkAvailableRouter(callback: () -> Unit, errorCallback: (ErrorModelNew) -> Unit) =
        routerApi.checkAvailableRouter().request({ callback() }, errorCallback)

    /**
     * The endpoint is updated before the callback runs, so the callback already sees the new
     * instance through LocalRepository.
     */
    override fun getInstancesByPhone(
        phone: String,
        callback: (List<InstanceResponse>?) -> Unit,
        errorCallback: (ErrorModelNew) -> Unit
    ) = routerApi.getInstancesByPhone(phone).request({ callback(useInstance(it)) }, errorCallback)

    override fun getInstancesByBrandName(
        configurationId: String,
        tenantId: String,
        callback: (List<InstanceResponse>?) -> Unit,
        errorCallback: (ErrorModelNew) -> Unit
    ) = routerApi.getInstancesByBrandName(configurationId, tenantId).request({ callback(useInstance(it)) }, errorCallback)

    /** The first instance found becomes the endpoint the app talks to. */
    private fun useInstance(instances: List<InstanceResponse>?): List<InstanceResponse>? {
        // Only the first instance's url is used, and with two instances the second is ignored. A
        // null or empty list, or a null url, leaves the stored endpoint as it was. The list is
        // passed on unchanged either way.
        instances?.firstOrNull()?.url?.let { LocalRepository.getInstance().endpoint = it }
        return instances
    }

    /**
     * Asks the current instance through api, while getRouterRegistrationSettings asks the router
     * by configuration and tenant id.
     */
    override fun getRegistrationSettings(onResult: (AuthSettings?) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getRegistrationSettings().request(onResult, onError)

    override fun getRouterRegistrationSettings(
        configurationId: String,
        tenantId: String,
        onResult: (AuthSettings?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = routerApi.getRouterRegistrationSettings(configurationId, tenantId).request(onResult, onError)

    /**
     * Toggles come from ConfigurationManager, not from this model's APIs.
     */
    override fun loadToggleList(callback: ResultCallback<Map<String, Boolean>>, errorCallback: ErrorCallback) =
        configurationManager.loadToggles(callback::onResult, errorCallback::onError)

    override fun getStatus(phone: String?, callback: (UserStatusResponse?) -> Unit, errorCallback: (ErrorModelNew) -> Unit) =
        api.getStatus(phone).request(callback, errorCallback)

    override fun login(data: TenantLoginData, onSuccess: (LoginResponse?) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.login(data).request(onSuccess, onError)

    /**
     * A missing phone is sent as "", but the phone stored on success is registrationData.phone
     * itself.
     */
    override fun login(
        registrationData: RegistrationData,
        password: String,
        onSuccess: () -> Unit,
        onWrongCode: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.confirmRegistrationCode(ConfirmCodeRequest(registrationData.phone ?: "", password)).request({
        // Stored before onSuccess runs, so the next screen finds the user registered; a reply
        // without a token removes the auth token key and leaves isRegistered false.
        LocalRepository.getInstance().setRegistered(registrationData.phone, it?.token)
        onSuccess()
    }, {
        // A wrong code gets its own callback with no error model; every other error goes to
        // onError.
        if (it.errorCode == WRONG_CODE) onWrongCode() else onError(it)
    })

    /**
     * All three pre-login steps pass their reply through keepTmpToken before onSuccess, so the
     * next step finds the temporary token already stored.
     */
    override fun login2FaFirst(
        data: TenantLoginData,
        onSuccess: (AuthenticationResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.login2FaFirst(data).request({ onSuccess(keepTmpToken(it)) }, onError)

    override fun login2FaSecond(
        data: FactorLoginData,
        phone: String,
        onSuccess: (AuthenticationResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.login2FaSecond(data, phone).request({ onSuccess(keepTmpToken(it)) }, onError)

    override fun confirm2FaPreLogin(
        data: FactorLoginData,
        onSuccess: (AuthenticationResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.confirm2FaPreLogin(data).request({ onSuccess(keepTmpToken(it)) }, onError)

    /**
     * The temporary token of an unfinished sign-in goes with the next pre-login steps; it is
     * dropped once a step gives the user's token.
     */
    private fun keepTmpToken(response: AuthenticationResponse?): AuthenticationResponse? {
        // legacyToken takes priority: a reply with both tokens clears the temporary one, and a
        // reply with only token stores it as the temporary one. A null reply, or one with neither
        // token, leaves the stored temporary token unchanged.
        if (response?.legacyToken != null) {
            LocalRepository.getInstance().setTmpAuthToken(null)
        } else if (response?.token != null) {
            LocalRepository.getInstance().setTmpAuthToken(response.token)
        }
        return response
    }

    /**
     * Both code-sending calls pass the reply through untouched, so no token state changes here.
     */
    override fun sendSecondFactorCodePreLogin(
        request: FactorRequest,
        onSuccess: (SecondFactorCodeResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.sendSecondFactorCodePreLogin(request).request(onSuccess, onError)

    override fun sendSecondFactorCode(
        request: FactorRequest,
        onSuccess: (SecondFactorCodeResponse?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.sendSecondFactorCode(request).request(onSuccess, onError)

    /**
     * Unlike confirm2FaPreLogin, this call leaves the temporary token untouched.
     */
    override fun confirm2Fa(data: FactorLoginData, onSuccess: (Unit?) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.confirm2Fa(data).request(onSuccess, onError)

    override fun getSecondFactorAuths(
        onGetResult: (List<SecondFactorAuthResponse?>?) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.getSecondFactorAuths().request(onGetResult, onError)

    override fun bindAuthFactor(request: FactorRequest, onGetResult: (FactorResponse?) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.bindAuthFactor(request).request(onGetResult, onError)

    /**
     * Only the factor's name reaches the server.
     */
    override fun removeSecondFactorAuth(request: FactorRequest, onGetResult: (Unit?) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.removeSecondFactorAuth(request.factor.name).request(onGetResult, onError)

    /**
     * Builds the request from phone and type only, so the code takes its default, and the reply
     * body is dropped.
     */
    override fun getOldConfirmationCode(
        phone: String,
        type: CodeConfirmationType,
        onSuccess: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.getOldConfirmationCode(ConfirmCodeRequest(phone, type = type)).request({ onSuccess() }, onError)

    override fun register(info: RegisterTenantInfo, onSuccess: ResultCallback<User?>, onError: ErrorCallback) =
        api.register(info).request(onSuccess::onResult, onError::onError)

    override fun checkAddress(
        data: CheckOwnerData,
        onFound: (ConfigurationItem?) -> Unit,
        onNotFound: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = api.checkAddress(data).request(onFound) {
        // The error code "404", compared as a string, means no item was found at the address and
        // calls onNotFound without an error model.
        if (it.errorCode == NOT_FOUND) onNotFound() else onError(it)
    }

    override fun getRegistrationAddresses(
        apiKey: String,
        brand: String,
        page: Int,
        perPage: Int,
        onSuccess: PageCallback<ConfigurationItem>,
        onError: ErrorCallback
    ) = api.getRegistrationAddresses(apiKey, brand, page, perPage).request({
        // A full page means there may be more.
        val items = it.orEmpty()
        // With perPage 20, a page of 20 items reports more to come and a page of 7 reports the
        // last one; a null body becomes an empty page.
        onSuccess.onPage(items, items.size == perPage)
    }, onError::onError)

    override fun findAccounts(data: FindAccountsData, onSuccess: ResultCallback<List<AisAccount>>, onError: ErrorCallback) =
        api.findAccounts(data).request({ onSuccess.onResult(it.orEmpty()) }, onError::onError)

    /**
     * Only an explicit true passes; false and a null body both report false.
     */
    override fun checkAccountSum(data: VerificationData, onSuccess: ResultCallback<Boolean>, onError: ErrorCallback) =
        api.checkAccountSum(data).request({ onSuccess.onResult(it == true) }, onError::onError)

    override fun findAccount(data: AccountData, success: (FoundAccount?) -> Unit, failure: (ErrorModelNew) -> Unit) =
        api.findAccount(data).request(success, failure)

    override fun addPersonalAccount(data: AccountData, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.addPersonalAccount(data).request({ onSuccess() }, onError)

    override fun esiaAuth(
        instanceUrl: String,
        code: String,
        redirectUrl: String,
        listener: LoginModelOperations.OnEsiaAuthListener,
        onError: (ErrorModelNew) -> Unit
    ) {
        // With no instance URL the path stays relative; otherwise trailing slashes are trimmed so
        // exactly one separates base and path, and both "x/" and "x//" give "x/esia/auth".
        val url = if (instanceUrl.isEmpty()) ESIA_AUTH else instanceUrl.trimEnd('/') + "/" + ESIA_AUTH
        api.esiaAuth(url, EsiaAuthRequest(code, redirectUrl)).request({
            // A null reply, or one without a token, goes to onNotFinderToken; onError receives
            // only failed requests.
            if (it?.token != null) listener.onFinderToken(it) else listener.onNotFinderToken()
        }, onError)
    }

    /**
     * The push token is sent with the logout request, and the reply body is ignored.
     */
    override fun logout(pushToken: String, onSuccess: DoneCallback, onError: ErrorCallback) =
        api.logout(pushToken).request({ onSuccess.onDone() }, onError::onError)

    companion object {
        /** The server's code for a wrong confirmation code. */
        const val WRONG_CODE = "WRONG_CODE"
        // Kept as a string because it is compared with ErrorModelNew.errorCode.
        private const val NOT_FOUND = "404"
        private const val ESIA_AUTH = "esia/auth"
    }
}
