/*
 * Drives the phone step of registration: it loads tenant auth settings at construction, checks an
 * entered phone against the backend, and routes the result to login, a registration-disabled
 * notice or the registration screen. It reports to the screen through LiveData fields, plus the
 * esiaUrl and esiaRedirectUrl getters. Settings come from the router endpoint when
 * App.routerContext is set; otherwise they are fetched on the first sendPhone through
 * reloadRegistrationSettings. A second path handles ESIA: the screen opens esiaUrl and passes the
 * returned code to esiaAuth. The outcome arrives through the OnEsiaAuthListener callbacks, or
 * through an error whose 404 message is parsed into registrationData.
 */
package ru.velrefen.app.screens.newregistration.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import ru.velrefen.App
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.domain.models.EsiaAuth
import ru.velrefen.domain.models.EsiaStatus
import ru.velrefen.domain.models.RegisterTenantInfo
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.utils.correctPhoneWithoutPlus
import ru.velrefen.utils.isMoeAuth

/**
 * The view model passes itself as the listener to loginModel.esiaAuth, so onFinderToken and
 * onNotFinderToken receive the ESIA results.
 */
class PhoneViewModel @Inject constructor(
    private val appVersionRepositoryImpl: AppVersionRepositoryImpl,
    private val configManager: ConfigurationManager,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel),
    LoginModelOperations.OnEsiaAuthListener {

    val showLoginActivity = MutableLiveData<Boolean>()
    val enabledButton = MutableLiveData<Boolean>()
    val showRegistrationDisabled = MutableLiveData<String>()
    val showAisRegistration = MutableLiveData<String>()
    val startMain = MutableLiveData<Boolean>()
    val showEsiaFirst = MutableLiveData<RegistrationData>()
    val showEsiaSecond = MutableLiveData<RegistrationData>()
    val errorPhone = MutableLiveData<Boolean>()
    /**
     * init posts to exactly one of showAdditionVies and showMainVies, once, depending on
     * isMoeAuth().
     */
    private val showAdditionViesData = MutableLiveData<Boolean>()
    val showAdditionVies: LiveData<Boolean> = showAdditionViesData
    private val showMainViesData = MutableLiveData<Boolean>()
    val showMainVies: LiveData<Boolean> = showMainViesData
    private val showTermsUseData = MutableLiveData<String>()
    val showTermsUse: LiveData<String> = showTermsUseData

    private val _checkVersionResult = MutableLiveData<CheckVersionResult>()
    val checkVersionResult: LiveData<CheckVersionResult> get() = _checkVersionResult

    /**
     * Stays null until a settings load succeeds; sendPhone uses null to decide whether to reload
     * settings before checking the phone.
     */
    private var authSettings: AuthSettings? = null
    private var _esiaUrl: String? = null
    /**
     * Both getters return an empty string until saveEsiaInformation has run.
     */
    val esiaUrl: String get() = _esiaUrl ?: ""
    private var _esiaRedirectUrl: String? = null
    val esiaRedirectUrl: String get() = _esiaRedirectUrl ?: ""
    /**
     * Only the router settings load sets this; until then the ESIA call receives an empty instance
     * URL.
     */
    private var instanceUrl: String? = null

    /**
     * One instance is shared by the phone path and the ESIA path, and that same object is posted
     * to showEsiaFirst and showEsiaSecond.
     */
    private val registrationData: RegistrationData = RegistrationData()

    init {
        getRegistrationData()
        if (isMoeAuth()) {
            showAdditionViesData.postValue(true)
        } else {
            showMainViesData.postValue(true)
        }
    }

    fun startCheckVersion() {
        checkVersion(viewModelScope, appVersionRepositoryImpl, _checkVersionResult, getIconMessage())
    }

    fun sendPhone(phone: String) {
        // A phone of 11 characters posts errorPhone; one of 12 or more starts the lookup, although
        // the button only enables at 16.
        if (phone.length < 12) {
            errorPhone.postValue(true)
        } else {
            isLoading().postValue(true)
            registrationData.phone = phone
            // With no settings yet, reloadRegistrationSettings fetches them and then calls
            // instancesByPhone itself.
            if (authSettings == null) {
                reloadRegistrationSettings()
            } else {
                instancesByPhone()
            }
        }
    }

    private fun instancesByPhone() {
        // On success the flow continues to findUser; on failure checkRegistrationError decides
        // between registration and an error message.
        loginModel.getInstancesByPhone(
            phone = correctPhoneWithoutPlus(registrationData.phone!!),
            callback = {
                findUser()
            },
            errorCallback = {
                isLoading().postValue(false)
                checkRegistrationError(it!!)
            }
        )
    }

    fun checkEnabledSendButton(checkedPersonalData: Boolean, phone: String) {
        // For example, 16 characters with the box ticked enables the button, while 15 characters
        // or an unticked box disables it.
        if (phone.length >= 16 && checkedPersonalData) {
            enabledButton.postValue(true)
        } else {
            enabledButton.postValue(false)
        }
    }

    // An unknown phone leads to the registration flow instead of an error message
    private fun checkRegistrationError(errorModelNew: ErrorModelNew) {
        isLoading().postValue(false)
        // If authSettings is still null, neither branch shows anything, and only the loading flag
        // is cleared.
        if (errorModelNew.errorCode == "404" || errorModelNew.errorCode == "TRC434") {
            authSettings?.let { checkRegistrationSettings(it) }
        } else {
            showIconMessage(errorModelNew)
        }
    }

    private fun findUser() {
        // Any successful status response leads to the login screen; the response content is not
        // inspected.
        loginModel.getStatus(
            phone = registrationData.phone,
            callback = {
                checkVerified()
                isLoading().postValue(false)
            },
            errorCallback = {
                checkRegistrationError(it!!)
            }
        )
    }

    private fun checkVerified() {
        isLoading().postValue(false)
        showLoginActivity.postValue(true)
    }

    private fun getRegistrationData() {
        isLoading().postValue(true)
        // Without a router context nothing is fetched now, and settings are loaded on the first
        // sendPhone instead.
        if (App.routerContext.isNullOrEmpty()) {
            isLoading().postValue(false)
        } else {
            loadRegistrationSettings()
        }
    }

    private fun loadRegistrationSettings() {
        isLoading(true)
        val apiKey = configManager.getApplicationSettings().routerSettings.apiKey
        loginModel.getRouterRegistrationSettings(
            configurationId = apiKey,
            tenantId = App.routerContext,
            onResult = {
                if (it != null) {
                    instanceUrl = it.url
                    authSettings = it
                    // With no gateway in the router settings, the general registration settings
                    // replace authSettings, but instanceUrl keeps the router URL.
                    if (it.esiaGatewayUrl.isNullOrBlank()) {
                        getRegistrationSettings()
                    } else {
                        saveEsiaInformation(it)
                    }
                    // The terms URL is posted here and may be posted again by
                    // getRegistrationSettings.
                    showTermsUseData.postValue(it.termsOfUseUrl!!)
                }
                isLoading(false)
            },
            onError = {
                isLoading(false)
                showIconMessage(it)
            }
        )
    }

    private fun getRegistrationSettings() {
        isLoading(true)
        loginModel.getRegistrationSettings(
            onResult = {
                isLoading().postValue(false)
                if (it != null) {
                    authSettings = it
                    saveEsiaInformation(it)
                    showTermsUseData.postValue(it.termsOfUseUrl!!)
                }
            },
            onError = {
                isLoading().postValue(false)
                showIconMessage(it)
            }
        )
    }

    private fun reloadRegistrationSettings() {
        isLoading().postValue(true)
        // Unlike getRegistrationSettings, this continues to instancesByPhone even when the result
        // is null; on error the phone check does not run.
        loginModel.getRegistrationSettings(
            onResult = {
                isLoading().postValue(false)
                if (it != null) {
                    authSettings = it
                    saveEsiaInformation(it)
                    showTermsUseData.postValue(it.termsOfUseUrl!!)
                }
                instancesByPhone()
            },
            onError = {
                isLoading().postValue(false)
                showIconMessage(it)
            }
        )
    }

    private fun saveEsiaInformation(authSettings: AuthSettings) {
        // The values are joined without URL encoding; for example, gateway G, client C and
        // redirect R give
        // "G?client_id=C&redirect_uri=R&response_type=code&scope=openid%20profile&force_esia=true".
        _esiaUrl = authSettings.esiaGatewayUrl + "?client_id=${authSettings.clientId}" +
                "&redirect_uri=${authSettings.esiaRedirectUrl}" +
                "&response_type=code&scope=openid%20profile&force_esia=true"

        _esiaRedirectUrl = authSettings.esiaRedirectUrl
    }

    private fun checkRegistrationSettings(authSettings: AuthSettings) {
        // Comparing with true makes a null flag count as disabled, which shows the notice message.
        if (authSettings.isClientRegistrationEnable ==  true) {
            getInstanceByBrandName()
        } else {
            isLoading().postValue(false)
            showRegistrationDisabled.postValue(authSettings.noticeMessage!!)
        }
    }

    private fun getInstanceByBrandName() {
        val apiKey = configManager.getApplicationSettings().routerSettings.apiKey
        // The response body is ignored; success only forwards the entered phone to
        // showAisRegistration.
        loginModel.getInstancesByBrandName(
            configurationId = apiKey,
            tenantId = App.routerContext,
            callback = {
                isLoading().postValue(false)
                showAisRegistration.postValue(registrationData.phone)
            },
            errorCallback = {
                getResponseErrorNew().postValue(it)
                isLoading().postValue(false)
            }
        )
    }

    fun esiaAuth(code: String, redirectUrl: String) {
        isLoading().postValue(true)
        textAuthEsia(code, redirectUrl)
    }

    private fun textAuthEsia(code: String, redirectUrl: String) {
        // The trailing lambda handles errors, while successful outcomes reach this object through
        // the listener methods.
        loginModel.esiaAuth(
            instanceUrl ?: "",
            code,
            redirectUrl,
            this
        ) {
            // A 404 carries the tenant data needed for registration in its message
            if (it.errorCode == "404") {
                parseEsiaData(it)
                showIconMessage(it)
            } else {
                isLoading().postValue(false)
                showIconMessage(it)
            }
        }
    }

    private fun parseEsiaData(responseError: ErrorModelNew) {
        val response = responseError.message
        val gson = Gson()
        // The error message must hold RegisterTenantInfo as JSON; Gson throws on text that is not
        // valid JSON.
        val info = gson.fromJson(response, RegisterTenantInfo::class.java)
        registrationData.firstName = info.firstName
        registrationData.middleName = info.middleName
        registrationData.lastName = info.lastName
        registrationData.email = info.email
        // This replaces any phone typed earlier with the phone from ESIA.
        registrationData.phone = info.phone
        registrationData.esiaId = info.esiaId

        switchRegistration()
    }

    private fun switchRegistration() {
        // A phone takes priority over an email; if both are empty, no screen is posted.
        if (!registrationData.phone.isNullOrEmpty()) {
            showEsiaFirst.postValue(registrationData)
        } else if (!registrationData.email.isNullOrEmpty()) {
            showEsiaSecond.postValue(registrationData)
        }
    }

    override fun onFinderToken(esiaAuth: EsiaAuth?) {
        // The phone becomes an empty string when ESIA returns no phone.
        registrationData.phone = esiaAuth?.esiaData?.phone ?: ""
        // Only TENANT_LOGGED_IN stores the token and opens the main screen; any other status, or a
        // null result, records registration with a possibly null token and opens showEsiaFirst.
        if (esiaAuth != null && esiaAuth.status == EsiaStatus.TENANT_LOGGED_IN.value) {
            LocalRepository.getInstance().authToken = esiaAuth.token
            LocalRepository.getInstance().setRegistered(registrationData.phone, esiaAuth.token)
            startMain.postValue(true)
        } else {
            LocalRepository.getInstance().setRegistered(registrationData.phone, esiaAuth?.token)
            showEsiaFirst.postValue(registrationData)
        }
        isLoading().postValue(false)
    }

    override fun onNotFinderToken() {
        // With no token, the flow only clears the loading flag and posts no screen change.
        isLoading().postValue(false)
    }

}
