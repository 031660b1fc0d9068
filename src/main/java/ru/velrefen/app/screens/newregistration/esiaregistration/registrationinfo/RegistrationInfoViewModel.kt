/*
 * Collects the account number, payment sum and receipt period for the registration step, checks
 * them, and looks the account up on the server. initView must run first: it sets the lateinit
 * registration data, posts it and fills in a default receipt period. setAccount, setSum and
 * setReceiptPeriod write into that shared object. findAccount sends it as AccountData and posts a
 * mismatch message, the found personal data or an error flag.
 */
package ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo

import android.content.res.Resources
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToLong

import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.FoundAccount
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

class RegistrationInfoViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel) {

    val account = MutableLiveData<String>()
    val sum = MutableLiveData<String>()
    val showReceiptPeriod = MutableLiveData<RegistrationData>()
    val showRegistrationError = MutableLiveData<String>()
    val wrongAccountNumber = MutableLiveData<Boolean>()
    val wrongSum = MutableLiveData<Boolean>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val showPersonalData = MutableLiveData<Map<RegistrationData, FoundAccount>>()

    private lateinit var registrationData: RegistrationData
    /**
     * Message strings come from the SDK's application context, read once at construction.
     */
    private val resource: Resources = VelrefenSdkConfigManager.applicationContext.resources

    fun initView(registrationData: RegistrationData?) {
        this.registrationData = registrationData ?: RegistrationData()
        showReceiptPeriod.postValue(this.registrationData)
        checkPeriod()
    }

    private fun checkPeriod() {
        // Only an unset period is defaulted: on day 10 of a month it becomes day 10 of the
        // previous month, while on day 25 or later it stays the current date; Calendar clamps day
        // 31 to a shorter month's end.
        if (registrationData.receiptPeriod == null) {
            val instance = Calendar.getInstance()
            if (instance[Calendar.DAY_OF_MONTH] < 25)
                instance.add(Calendar.MONTH, -1) // current day < 25 => get prev month
            registrationData.receiptPeriod = instance.time
        }
    }

    fun setAccount(accountNumber: String) {
        registrationData.manualAccountNumber = accountNumber
    }

    fun setSum(sum: String) {
        // A sum starting with a dot only flags wrongSum and keeps the previous sum, while a blank
        // sum is stored as 0.
        if (sum.isNotBlank()) {
            if (sum[0] == '.') {
                wrongSum.postValue(true)
                return
            }
        }
        registrationData.sum = getSum(sum)
    }

    fun checkData(accountNumber: String?, sum: String?, isLicenceChecked: Boolean) {
        if (accountNumber != null && !accountNumber.isBlank()) {
            // Each failing field posts its own flag and leaves buttonEnabled untouched; only valid
            // input posts the licence state as the enabled value.
            if (sum != null && !sum.isBlank() && (sum.isBlank() || sum[0] != '.')) {
                if (isLicenceChecked) {
                    buttonEnabled.postValue(true)
                } else {
                    buttonEnabled.postValue(false)
                }
            } else {
                wrongSum.postValue(true)
            }
        } else {
            wrongAccountNumber.postValue(true)
        }
    }

    fun getRawSum(sum: String): String {
        // Commas become dots and every other non-digit is dropped, so "1 234,56 ₽" becomes
        // "1234.56".
        // Only the last dot is kept as the decimal separator.
        val raw = sum.replace(",", ".").replace("[^\\d.]".toRegex(), "")
        val lastDot = raw.lastIndexOf('.')
        // For example "1.234.56" gives "1234" + ".56" = "1234.56".
        return if (lastDot < 0) raw else raw.substring(0, lastDot).replace(".", "") + raw.substring(lastDot)
    }

    /**
     * Goes through getRawSum, e.g. "12,5" becomes "12.5" and then 1250 after rounding.
     */
    fun getSum(sum: String): Long {
        val raw = getRawSum(sum)
        // In kopecks, as the account check compares them.
        return if (!TextUtils.isEmpty(raw))
            (raw.toDouble() * 100).roundToLong() else 0
    }

    fun setReceiptPeriod(date: Date?) {
        if (date != null) {
            registrationData.receiptPeriod = date
            showReceiptPeriod.postValue(registrationData)
        }
    }

    fun findAccount() {
        // A sum must already be set through setSum, since it is unwrapped with !!, and its
        // absolute value is sent.
        loginModel.findAccount(AccountData(
                registrationData.manualAccountNumber,
                abs(registrationData.sum!!),
                DatesHelper.getDateForRequestDetail(registrationData.receiptPeriod)), success = {
            it?.let {
                // A null result posts nothing; otherwise a single-entry map pairs the registration
                // data with the found account.
                if (!it.isSumCorrect)
                    showRegistrationError.postValue(resource.getString(R.string.text_sum_not_match_the_billing_period))
                else
                    showPersonalData.postValue(mapOf(registrationData to it))
            }
        }, failure = {
            showError(it)
        })
    }

    private fun showError(error: ErrorModelNew) {
        // Codes TRC484 and TRC486 mean a wrong account number, and all other errors go to the
        // shared error LiveData.
        when (error.errorCode) {
            "TRC484", "TRC486" -> wrongAccountNumber.postValue(true)
            else -> responseErrorNew.postValue(error)
        }
    }
}
