/*
 * Runs the phone step of registration: sendPhone checks the number, then requests instances for it
 * and then the user's status, and a known user leads to showLoginActivity. An error with code 404
 * given to checkRegistrationError starts a second chain. That chain loads router registration
 * settings and, if client registration is allowed, instances for the router context, then posts
 * the registration data. Results travel through LiveData fields and the base class's loading flag.
 * setRegistrationData must run before sendPhone or findUser, because both read the lateinit data.
 */
package ru.velrefen.app.screens.newregistration.esiaregistration.phone

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.velrefen.App
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

class PhoneViewModel @Inject constructor(private val appVersionRepositoryImpl: AppVersionRepositoryImpl, private val configManager: ConfigurationManager, loginModel: LoginModelOperations) : BaseViewModel(loginModel) {

    val successInstanceLoaded = MutableLiveData<Boolean>()
    var registrationResponseError = MutableLiveData<ErrorModelNew>()
    val showLoginActivity = MutableLiveData<Boolean>()
    val enabledButton = MutableLiveData<Boolean>()
    val showRegistrationEnabled = MutableLiveData<String>()
    val showAisRegistration = MutableLiveData<RegistrationData>()

    val errorPhone = MutableLiveData<Boolean>()
    private lateinit var registrationData: RegistrationData

    /**
     * The button starts disabled until checkEnabledSendButton enables it, and the version check
     * writes its result into _checkVersionResult, which checkVersionResult exposes read-only.
     */
    fun initView() {
        enabledButton.postValue(false)
        checkVersion(viewModelScope, appVersionRepositoryImpl, _checkVersionResult, iconMessage)
    }

    fun setRegistrationData(data: RegistrationData?) {
        // A null argument yields a fresh RegistrationData, so later steps always have an object to
        // fill.
        registrationData = data ?: RegistrationData()
    }

    fun sendPhone(phone: String) {
        // A phone shorter than 12 characters only flags errorPhone: no request is sent and the
        // stored phone is unchanged.
        if (phone.length < 12) {
            errorPhone.postValue(true)
        } else {
            registrationData.phone = phone
            isLoading().postValue(true)
            // On success the status lookup runs next; on failure loading is cleared and the error
            // is shown.
            loginModel.getInstancesByPhone(registrationData.phone!!, {
                findUser()
            }, { errorModel ->
                isLoading().postValue(false)
                showIconMessage(errorModel!!)
            })
        }
    }

    fun checkEnabledSendButton(checkedPersonalData: Boolean, phone: String) {
        // Both conditions are needed, e.g. 16 characters with the box unchecked, or 15 with it
        // checked, posts false.
        if (phone.length >= 16 && checkedPersonalData) {
            enabledButton.postValue(true)
        } else
            enabledButton.postValue(false)
    }

    fun checkRegistrationError(error: ErrorModelNew) {
        isLoading().postValue(false)
        if (error.errorCode == "404") {
            getRegistrationSettings()
        } else
            showIconMessage(error)
    }

    fun findUser() {
        // Success ends loading and posts showLoginActivity; failure is posted to
        // registrationResponseError and loading stays on here.
        loginModel.getStatus(registrationData.phone, {
            checkVerified()
        }, {
            registrationResponseError.postValue(it)
        })
    }

    private fun checkVerified() {
        isLoading().postValue(false)
        showLoginActivity.postValue(true)
    }

    private fun getRegistrationSettings() {
        isLoading().postValue(true)
        val context = App.routerContext
        if (!TextUtils.isEmpty(context)) {
            loginModel.getRouterRegistrationSettings(configManager.getApplicationSettings().routerSettings.apiKey, context, {
                it?.let { checkRegistrationSettings(it) }
            }, {
                responseErrorNew.postValue(it)
            })
        }
    }

    private fun checkRegistrationSettings(authSettings: AuthSettings) {
        // When registration is disabled, the settings' notice message is posted; otherwise the
        // flow continues to the instance lookup by brand.
        val isClientRegistrationEnable = authSettings.isClientRegistrationEnable!!
        if (!isClientRegistrationEnable) {
            isLoading().postValue(false)
            showRegistrationEnabled.postValue(authSettings.noticeMessage!!)
        } else {
            getInstanceByBrandName()
        }
    }

    private fun getInstanceByBrandName() {
        val apiKey = configManager.getApplicationSettings().routerSettings.apiKey
        val brandName = App.routerContext
        // The router context doubles as the brand name, and on success the stored data, including
        // the phone set in sendPhone, is posted.
        loginModel.getInstancesByBrandName(apiKey, brandName, {
            isLoading().postValue(false)
            showAisRegistration.postValue(registrationData)
        }, {
            responseErrorNew.postValue(it)
            isLoading().postValue(false)
        })
    }

    private val _checkVersionResult = MutableLiveData<CheckVersionResult>()
    val checkVersionResult: LiveData<CheckVersionResult>
        get() = _checkVersionResult
}
