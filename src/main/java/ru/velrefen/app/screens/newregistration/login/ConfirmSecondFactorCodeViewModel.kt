/*
 * Drives a screen where the user enters a second-factor code: it asks for the code to be sent,
 * checks the code the user types, and reports results to the view through its LiveData fields.
 * Call initView first, because it sets the lateinit factor and the login data that later calls
 * read. Every network call picks one of two endpoints with the same test: the authenticated one
 * when isLogin is false and the repository reports a registered user, otherwise the pre-login one.
 * A pre-login confirmation that does not return SUCCESS is retried through login2Fa with the
 * stored login.
 */
package ru.velrefen.app.screens.newregistration.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.AuthenticationStep
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.utils.correctPhoneWithPlus

class ConfirmSecondFactorCodeViewModel@Inject constructor(
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel) {

    lateinit var factor: SecondFactorAuthType
    lateinit var authSettings: AuthSettings
    /**
     * Set to true only inside a successful send callback. A repeated initView therefore sends no
     * second code, while a failed send leaves it false so the next initView tries again.
     */
    private var isInitialAlreadySendConfirmCode = false
    var login: String? = null
    var password: String? = null
    private var severalFactorsEnabled = false

    val enabledRepeatButton = MutableLiveData<Boolean>()
    val messageVisibility = MutableLiveData<Int>()
    val timerStart = MutableLiveData<Int>()
    val showCheckEmailAlert = MutableLiveData<Boolean>()
    val showCantLoginAlert = MutableLiveData<Boolean>()
    val loginAnotherMethod = MutableLiveData<Boolean>()
    val errorCode = MutableLiveData<Boolean>()

    /**
     * Replaced by the destination of an EMAIL send response just before showCheckEmailAlert fires.
     */
    var userEmail: String? = ""
    var isLogin: Boolean? = true

    fun initView(
        factor: SecondFactorAuthType, severalFactorsEnabled: Boolean,
        login: String?, password: String?, isLogin: Boolean) {
        this.factor = factor
        this.severalFactorsEnabled = severalFactorsEnabled
        this.login = login
        this.password = password
        this.isLogin = isLogin

        if (!isInitialAlreadySendConfirmCode) {
            sendConfirmationCode(authType = factor)
        }
        // These resets run on every initView, even when no code is sent, so the repeat button
        // starts disabled and the error and repeat message start hidden.
        enabledRepeatButton.postValue(false)
        errorCode.postValue(false)
        messageVisibility.postValue(View.GONE)
    }

    fun setEnabledRepeatButton(isEnabled: Boolean) {
        enabledRepeatButton.postValue(isEnabled)
    }

    fun setVisibilityMesRepeat(visibility: Int) {
        messageVisibility.postValue(visibility)
    }

    fun sendConfirmationCode(authType: SecondFactorAuthType) {
        // TOTP codes come from the authenticator app, nothing has to be sent
        if (authType != SecondFactorAuthType.TOTP) {
            isLoading(true)
            // The test is written as isLogin == false, so a null isLogin takes the pre-login
            // branch just as true does.
            if (isLogin == false && LocalRepository.getInstance().isRegistered()) {
                loginModel.sendSecondFactorCode(FactorRequest(authType), { response ->
                    timerStart.postValue(response?.secondsToNextCode)
                    isInitialAlreadySendConfirmCode = true
                    // Only EMAIL sends raise the check-email alert, and only when the response
                    // names a destination.
                    if (authType == SecondFactorAuthType.EMAIL) {
                        if (response?.destination != null) {
                            userEmail = response.destination
                            showCheckEmailAlert.postValue(true)
                        }
                    }
                    isLoading(false)
                }, {
                    isLoading(false)
                    responseErrorNew.postValue(it)
                })
            } else {
                loginModel.sendSecondFactorCodePreLogin(FactorRequest(authType), { response ->
                    timerStart.postValue(response?.secondsToNextCode)
                    isInitialAlreadySendConfirmCode = true
                    if (authType == SecondFactorAuthType.EMAIL) {
                        if (response?.destination != null) {
                            userEmail = response.destination
                            showCheckEmailAlert.postValue(true)
                        }
                    }
                    isLoading(false)
                }, {
                    isLoading(false)
                    responseErrorNew.postValue(it)
                })
            }
        }
    }

    fun confirmFactor(authType: SecondFactorAuthType, code: String, onSuccessCode: () -> Unit) {
        isLoading(true)
        if (isLogin == false && LocalRepository.getInstance().isRegistered()) {
            loginModel.confirm2Fa(FactorLoginData(authType, code), {
                onSuccessCode.invoke()
                isLoading(false)
            }, {
                isLoading(false)
                errorCode.postValue(true)
            })
        } else {
            loginModel.confirm2FaPreLogin(FactorLoginData(authType, code), { result ->
                if(result?.result == AuthenticationStep.SUCCESS) {
                    // The login and legacy token are stored as the registered user before the
                    // caller's success callback runs.
                    LocalRepository.getInstance().setRegistered(login, result.legacyToken)
                    onSuccessCode.invoke()
                    isLoading(false)
                } else {
                    login2Fa(authType, code, onSuccessCode)
                }
            }, {
                isLoading(false)
                errorCode.postValue(true)
            }) }
    }

    fun login2Fa(authType: SecondFactorAuthType, code: String, onSuccessCode: () -> Unit) {
        isLoading(true)
        // A null login is sent as an empty string, after it passes through correctPhoneWithPlus.
        loginModel.login2FaSecond(FactorLoginData(authType, code), correctPhoneWithPlus(login ?: ""), {
            LocalRepository.getInstance().setRegistered(login, it?.legacyToken)
            onSuccessCode.invoke()
            isLoading(false)
        }, {
            isLoading(false)
            errorCode.postValue(true)
        })
    }

    fun checkAnotherFactors() {
        // With several factors enabled, the view is asked to offer another method. Otherwise it
        // shows the can't-log-in alert.
        if (severalFactorsEnabled) {
            loginAnotherMethod.postValue(true)
        } else {
            showCantLoginAlert.postValue(true)
        }
    }
}
