/*
 * Drives the login form. validate checks the entered login and password, getLoginData builds a
 * TenantLoginData from either an email or a phone, and the stored auth mode picks either a
 * single-step login or a first step that may ask for a second factor. Results go out through
 * LiveData fields: token on success, validateState for form errors, the chooser or
 * secondFactorAuth when a second factor is needed, and countNextEnterPassword for the wait
 * countdown. Both login paths handle errors the same way. savePhone must be called before a
 * single-step login succeeds.
 */
package ru.velrefen.app.screens.newregistration.login

import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorData
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.login.ValidateField
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.network.dto.registration.AuthenticationStep
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.utils.correctPhoneWithPlus
import ru.velrefen.utils.UtilsForPhoneNumber

class LoginPasswordViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel) {
    val token = MutableLiveData<String>()
    val validateState = MutableLiveData<ValidateField>()
    val countNextEnterPassword = MutableLiveData<Long>()
    val showSecondFactorChooser = MutableLiveData<List<SecondFactorAuthType>>()
    val secondFactorAuth = MutableLiveData<SecondFactorAuthResponse>()
    private lateinit var phone: String
    /**
     * Set to true only when the single required factor is TOTP. Nothing in this class sets it back
     * to false.
     */
    var totpFactorEnabled = false
    private val resource: Resources = App.context.resources
    /**
     * Read once when the view model is built, so a later change to the stored mode affects only
     * new instances.
     */
    private val authMode: AuthMode = SharedPreferencesHelper.getAuthMode()

    private val compositeDisposable = CompositeDisposable()

    fun savePhone(phone: String) {
        // login() reads this normalized number when it marks the user as registered. Reading phone
        // before this call throws, because the field is lateinit.
        this.phone = UtilsForPhoneNumber.getPhoneNumber(phone)
    }

    fun validate(login: String, password: String) {
        if (login.isEmpty() || password.isEmpty()) {
            // The flags record which fields are empty. For example, a filled login with an empty
            // password posts (false, true, true).
            validateState.postValue(ValidateField(login.isEmpty(), password.isEmpty(), true))
        } else if (isEmail(login) || isValidMobile(login)) {
            getLoginData(login, password)
        } else {
            // Both fields are filled but match neither pattern, so every flag is false and the
            // rule check counts as failed.
            validateState.postValue(ValidateField(isEmail = false, isPassword = false, checkRule = false))
        }
    }

    private fun getLoginData(login: String, password: String) {
        // Exactly one of phone or email is set in the request.
        val data =
            if (isEmail(login)) {
                TenantLoginData(null, login, password, null)
            }
            else {
                val phone = correctPhoneWithPlus(login)
                TenantLoginData(phone, null, password, null)
            }

        // Only this mode uses the single-step login. Every other mode goes through the two-factor
        // first step.
        if (authMode == AuthMode.NEW_WITHOUT_SECOND_FACTOR_AUTH) {
            login(data)
        } else {
            login2FaFirstStep(data)
        }
    }

    private fun login2FaFirstStep(data: TenantLoginData) {
        isLoading().postValue(true)
        // The registration flag is cleared before the request, so it stays cleared if the request
        // fails or needs a second factor.
        SharedPreferencesHelper.setNoRegistered()
        loginModel.login2FaFirst(data, {
            isLoading().postValue(false)
            // If the response is null or has another step, nothing is posted except the loading
            // flag.
            if (it?.result == AuthenticationStep.SUCCESS) {
                LocalRepository.getInstance().setRegistered(data.phone, it.legacyToken)
                token.postValue(it.legacyToken)
            } else if (it?.result == AuthenticationStep.SECOND_FACTOR_AUTH_SETUP_REQUIRED) {
                // An empty list means a factor must be set up, not chosen from existing ones.
                showSecondFactorChooser.postValue(listOf())
            } else if (it?.result == AuthenticationStep.SECOND_FACTOR_AUTH_REQUIRED) {
                // One factor is posted directly. Zero factors, or two or more, go to the chooser
                // instead.
                if (it.factors.size == 1) {
                    secondFactorAuth.postValue(SecondFactorAuthResponse(it.factors[0], true))
                    if (it.factors.contains(SecondFactorAuthType.TOTP)) {
                        totpFactorEnabled = true
                    }
                } else {
                    showSecondFactorChooser.postValue(it.factors)
                }
            }
        }, { error ->
            isLoading().postValue(false)
            // For this code the wait time comes from ErrorData.seconds. If data has some other
            // type, nothing is shown.
            if (error.errorCode == "TRC112") {
                (error.data as? ErrorData)?.let {
                    countNextEnterPassword(it.seconds)
                }
            }
            else if (error.errorCode == "TRC114") {
                showIconMessage(
                    resource.getString(R.string.error_message_wrong_login_or_password),
                    resource.getString(R.string.wrong_password))
            } else {
                showResponseError(error)
            }
        })
    }

    private fun login(data: TenantLoginData) {
        isLoading().postValue(true)
        loginModel.login(data, {
            // This path uses the phone saved by savePhone, not data.phone.
            LocalRepository.getInstance().setRegistered(phone, it?.token)
            token.postValue(it?.token)
            isLoading().postValue(false)
        }, { error ->
            isLoading().postValue(false)
            if (error.errorCode == "TRC112") {
                (error.data as? ErrorData)?.let {
                    countNextEnterPassword(it.seconds)
                }
            }
            else if (error.errorCode == "TRC114") {
                showIconMessage(
                    resource.getString(R.string.error_message_wrong_login_or_password),
                    resource.getString(R.string.wrong_password))
            } else {
                showResponseError(error)
            }
        })
    }

    // Counts down once per second until the next password attempt is allowed
    private fun countNextEnterPassword(seconds: Int) {
        var countSeconds: Long = seconds.toLong()
        val observable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Each tick decrements the count before posting it. With seconds = 3, the ticks post 2, 1
        // and 0, and the fourth tick stops the timer.
        compositeDisposable.add(observable.subscribe({
            if (countSeconds > 0) {
                countNextEnterPassword.postValue(--countSeconds)
            } else {
                // clear() disposes every subscription in compositeDisposable, so any other
                // countdown started in the meantime stops as well.
                compositeDisposable.clear()
            }
        },{
            // If the interval fails, 0 is posted, so observers see the wait as over.
            countNextEnterPassword.postValue(0)
            compositeDisposable.clear()
        }))
    }

    private fun isEmail(value: String): Boolean { return android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches() }
    private fun isValidMobile(phone: String): Boolean {
        return android.util.Patterns.PHONE.matcher(phone).matches()
    }
}
