/*
 * Drives a second-factor setup sheet through three calls in order. First, init fills the factors
 * list. Then choose binds the picked factor and either posts a TOTP secret or sends a code and
 * posts the response. Finally, confirm submits the typed code for the factor that choose stored.
 * Each step raises the loading flag before calling LoginModelOperations and lowers it in the
 * success callback, while failures go to handleError. Observers read results only from the four
 * LiveData fields, which are set with postValue so the callbacks can update them from any thread.
 */
package ru.velrefen.app.screens.newregistration.login

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.data.network.dto.registration.SecondFactorCodeResponse

/**
 * The signed-in user's choice of a second sign-in factor: the factors offered, the chosen one
 * bound to the account and its code sent, then the code confirmed.
 */
class SecondFactorChooserBottomViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel) {

    val factors = MutableLiveData<List<SecondFactorAuthType>>()
    val codeSent = MutableLiveData<SecondFactorCodeResponse?>()
    val totpSecretKey = MutableLiveData<String?>()
    val confirmed = MutableLiveData<Boolean>()

    /**
     * Set by choose before any request starts, and read by confirm; the private setter keeps it
     * changeable only from inside this class.
     */
    var chosenFactor: SecondFactorAuthType? = null
        private set

    /** The given factors; with none, the user's own, or every kind when the user has none yet. */
    fun init(given: List<SecondFactorAuthType>) {
        if (given.isNotEmpty()) {
            factors.postValue(given)
            return
        }
        isLoading(true)
        loginModel.getSecondFactorAuths({ auths ->
            isLoading(false)
            // Null auth entries and null factors are dropped, so [null, {factor=SMS}] gives [SMS],
            // and an empty or all-null answer falls back to every SecondFactorAuthType entry.
            factors.postValue(auths.orEmpty().mapNotNull { it?.factor }.ifEmpty { SecondFactorAuthType.entries })
        }, { handleError(it) })
    }

    /** Binds [factor] to the account and sends its code; an authenticator app's code needs no sending. */
    fun choose(factor: SecondFactorAuthType) {
        chosenFactor = factor
        isLoading(true)
        loginModel.bindAuthFactor(FactorRequest(factor), {
            // TOTP ends after binding, with the bind response's secret going to totpSecretKey and
            // no code sent; every other factor chains sendSecondFactorCode, so codeSent changes
            // only after both calls succeed.
            if (factor == SecondFactorAuthType.TOTP) {
                isLoading(false)
                totpSecretKey.postValue(it?.totpSecretKey)
            } else {
                loginModel.sendSecondFactorCode(FactorRequest(factor), { response ->
                    isLoading(false)
                    codeSent.postValue(response)
                }, { handleError(it) })
            }
        }, { handleError(it) })
    }

    fun confirm(code: String) {
        // Without an earlier choose there is no factor to confirm, so the call returns with no
        // loading flag and no request.
        val factor = chosenFactor ?: return
        isLoading(true)
        loginModel.confirm2Fa(FactorLoginData(factor, code), {
            isLoading(false)
            confirmed.postValue(true)
        }, { handleError(it) })
    }
}
