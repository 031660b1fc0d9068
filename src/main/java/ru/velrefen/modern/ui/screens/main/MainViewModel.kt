/*
 * Backs the main screen. On creation it starts an app-version check whose result is exposed as
 * read-only LiveData, and it passes locale requests on to the settings model. secondFactorAuths
 * decides whether the public secondFactorChooser flag should ask the user to pick a second-factor
 * method.
 */
package ru.velrefen.modern.ui.screens.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl

class MainViewModel @Inject constructor(
    appVersionRepositoryImpl: AppVersionRepositoryImpl,
    loginModel: LoginModelOperations,
    private val settingsModel: SettingsModel
) : BaseViewModel(loginModel) {

    /**
     * Результат проверки версии приложения
     */
    private val _checkVersionResult = MutableLiveData<CheckVersionResult>()
    val checkVersionResult: LiveData<CheckVersionResult> get() = _checkVersionResult

    /**
     * Выводить диалоговое окно выбора способа двухфакторной аутентификации
     */
    val secondFactorChooser = MutableLiveData<Boolean>()

    init {
        // Runs once per view model, passing the private mutable LiveData behind checkVersionResult
        // and the view model's own scope.
        checkVersion(viewModelScope, appVersionRepositoryImpl, _checkVersionResult, iconMessage)
    }

    fun getSupportedLocales(
        onSuccessListener: MVC.ModelOperations.OnSuccessListener<List<String>>,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        // The settings model calls the listeners, so results reach the caller only through them.
        settingsModel.getSupportedLocales(onSuccessListener, onErrorListener)
    }

    /**
     * Обновляет окно выбора способа двухфакторной аутентификации
     */
    fun secondFactorAuths() {
        // Second-factor entries are fetched only in this auth mode; in any other mode the chooser
        // is left untouched.
        if (SharedPreferencesHelper.getAuthMode() == AuthMode.NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED) {
            loginModel.getSecondFactorAuths(
                { today ->
                    today?.let {
                        // An empty list shows the chooser. So does a list such as
                        // [confirmed=false, null]. One entry with confirmed=true suppresses it.
                        if (it.isEmpty() || it.none { secondFactorAuthResponse ->
                                secondFactorAuthResponse?.confirmed == true
                            }) {
                            // postValue works from any thread, and this method only ever posts
                            // true.
                            secondFactorChooser.postValue(true)
                        }
                    }
                },
                { }
            )
        }
    }
}
