/*
 * Checks an entered PIN against the locally stored one, but only after the app-version check
 * reports that no update is required. Results go out through LiveData that the screen observes: a
 * required update through checkVersionResult, a match through startMain, a mismatch through
 * errorPin. A null version result or a failed check goes to iconMessage, which comes from
 * BaseViewModel. reset wipes local data and the network cache before it signals restart.
 */
package ru.velrefen.app.screens.newregistration.pincode.inputpincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.retrofit.RetrofitCacheManager
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.modern.domain.data.repository.AppVersionRepository

/**
 * Модель отвечает за ввод кода
 *
 * Используется в [InputPinCodeActivity]
 */
class InputCodeViewModel @Inject constructor(
    private val appVersionRepository: AppVersionRepository,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel) {

    /**
     * These three carry one-shot signals: only true is ever posted, and observers react to the
     * emission rather than to the value.
     */
    val restart = MutableLiveData<Boolean>()
    val startMain = MutableLiveData<Boolean>()
    val errorPin = MutableLiveData<Boolean>()


    /**
     * This is posted only when updateRequired is true, so when an update is needed the PIN is
     * never compared.
     */
    private val _checkVersionResult = MutableLiveData<CheckVersionResult>()
    val checkVersionResult: LiveData<CheckVersionResult> = _checkVersionResult

    /**
     * Очищает все данные и отправляет на стартовый экран
     */
    fun reset() {
        // The order is clear stored data, then clear the response cache, then rebuild the Retrofit
        // client, and only after that tell the screen to restart.
        LocalRepository.getInstance().clear()
        RetrofitCacheManager.clearCache()
        RetrofitManager.initRetrofit()
        restart.postValue(true)
    }

    /**
     * Проверка кода пользователя и версии приложения
     */
    fun checkCode(pin: String) {
        // The PIN is compared only inside the success callback with a non-null result. Both a null
        // result and the failure callback end in showError.
        appVersionRepository.checkVersion(
            { result: CheckVersionResult? ->
                result?.let { checkVersionResult ->
                    if (checkVersionResult.updateRequired) {
                        _checkVersionResult.postValue(checkVersionResult)
                    } else {
                        // This is exact string equality, so a stored "1234" and an entered "1234"
                        // give startMain, while "1243" gives errorPin.
                        if (isPinCorrect(pin)) {
                            startMain.postValue(true)
                        } else {
                            errorPin.postValue(true)
                        }
                    }
                } ?: showError()
            },
            { showError() })
    }

    /**
     * Проверяет код пользователя, введенный с экрана
     */
    private fun isPinCorrect(pin: String) =
        LocalRepository.getInstance().pinCode == pin

    /**
     * Отображает ошибку
     */
    private fun showError() {
        // The message text comes from the application context, so no activity is needed.
        val title: String = App.context.getString(R.string.error_message_parse_error)
        iconMessage.postValue(ErrorModelNew(title))
    }
}
