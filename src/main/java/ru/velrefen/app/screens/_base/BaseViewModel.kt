/*
 * Gives subclasses one shared set of LiveData channels for loading state, errors, icon messages
 * and a logout event. The helpers use postValue, so they can be called from background callbacks.
 * handleError either triggers logout when the code is "401" or sends the error to the icon message
 * channel. checkVersion collects the version flow and writes results and errors into LiveData that
 * the caller passes in.
 */
package ru.velrefen.app.screens._base

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import ru.velrefen.app.retrofit.RetrofitCacheManager
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.ModelError
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl

abstract class BaseViewModel(protected val loginModel: LoginModelOperations) : ViewModel() {

    var responseError: MutableLiveData<ModelError> = MutableLiveData()
    var responseErrorNew: MutableLiveData<ErrorModelNew> = MutableLiveData()
    var isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var iconMessage: SingleLiveEvent<ErrorModelNew> = SingleLiveEvent()

    val logOutEvent = SingleLiveEvent<Boolean>()

    // Function forms of the events, as some view models call them.
    @JvmName("loadingEvent")
    fun isLoading() = isLoading
    /**
     * The JvmName values keep these functions from clashing on the JVM with the getters generated
     * for the properties of the same names.
     */
    @JvmName("iconMessageEvent")
    fun getIconMessage() = iconMessage
    @JvmName("responseErrorNewEvent")
    fun getResponseErrorNew() = responseErrorNew

    fun isLoading(isLoading: Boolean) {
        this.isLoading.postValue(isLoading)
    }

    fun showIconMessage(title: String, message: String) {
        iconMessage.postValue(ErrorModelNew(title, message))
    }

    fun showIconMessage(modelError: ErrorModelNew) {
        iconMessage.postValue(modelError)
    }

    fun showResponseError(responseError: ErrorModelNew) {
        responseErrorNew.postValue(responseError)
    }

    fun handleError(modelError: ErrorModelNew, dismissError: Boolean = false) {
        // Loading is cleared first on every path, so the indicator stops even when the error is
        // hidden or leads to logout.
        isLoading(false)
        when (modelError.errorCode) {
            "401" -> {
                // A "401" code logs out with an empty follow-up and never shows the message,
                // whatever dismissError is.
                logout {}
            }
            else -> {
                // показ ошибки только если переданный флаг dismissError = false
                if (!dismissError) {
                    showIconMessage(modelError)
                }
            }
        }
    }

    open fun logout(onSuccessListener: () -> Unit) {
        // The logout call runs only when a device address is stored; its success resets the user
        // id to -1.
        SharedPreferencesHelper.getDeviceAddress()?.let {
            loginModel.logout(it, {
                LocalRepository.setUserId(-1L)
                onSuccessListener()
            }, {
                showIconMessage(it!!)
            })
        }

        // The toggle reload runs whether or not the logout call above was made. Only its success
        // posts logOutEvent and clears the repository, HTTP cache and Retrofit setup; a failure is
        // just logged.
        loginModel.loadToggleList({
            logOutEvent.postValue(true)

            LocalRepository.getInstance().clear()
            RetrofitCacheManager.clearCache()
            RetrofitManager.initRetrofit()
        }, {
            Log.w(
                this@BaseViewModel.javaClass.canonicalName,
                "Cannot load toggles" + it.errorCode + " " + it.techMessage
            )
        })
    }

    /**
     * Проверка версии
     */
    fun checkVersion(
        coroutineScope: CoroutineScope,
        appVersionRepositoryImpl: AppVersionRepositoryImpl,
        _checkVersionResult: MutableLiveData<CheckVersionResult>,
        _iconMessage: SingleLiveEvent<ErrorModelNew>
    ) {
        coroutineScope.launch {
            try {
                appVersionRepositoryImpl.checkVersion
                    .flowOn(Dispatchers.IO)
                    .collect {
                        val version = it
                        if (version.isSuccessful) {
                            _checkVersionResult.postValue(version.body())
                        } else {
                            _iconMessage.postValue(ErrorParser.parseError(version))
                        }
                    }
            } catch (e: Throwable) {
                // The value is set directly rather than posted, which LiveData allows only on the
                // main thread, so the given scope must dispatch there.
                _iconMessage.value = NetworkErrorsHandler().handleError(e)
            }
        }
    }

}
