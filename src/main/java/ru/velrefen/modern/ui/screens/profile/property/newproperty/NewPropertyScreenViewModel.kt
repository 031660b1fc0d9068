/*
 * Collects the details of a new personal account and submits them through the login model. UI
 * actions arrive through onEvent, and each one is sent to a private handler. The typed account
 * number and sum go straight into a mutable AccountData kept outside the Orbit state. The chosen
 * period, button state, selector visibility and error dialog live in the container state. init
 * must run first, because it supplies the navController used for going back and fills the period
 * list and the default request date.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.AccountData
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

class NewPropertyScreenViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseComposeViewModel<NewPropertyScreenEvent>(loginModel),
    ContainerHost<NewPropertyScreenState, NewPropertyScreenSideEffect> {

    override val container: Container<NewPropertyScreenState, NewPropertyScreenSideEffect> =
        container(
            NewPropertyScreenState(),
            savedStateHandle,
        )

    /**
     * Working copy that the input handlers change in place and addNewProperty submits. It is not
     * part of the Orbit state, so it is not kept in SavedStateHandle.
     */
    private var cachedAccountData = AccountData(
        "",
        0,
        "",
    )

    /**
     * OnBackPressed does nothing until init has set navController, because of the safe call.
     */
    override fun onEvent(event: NewPropertyScreenEvent) {
        when (event) {
            is NewPropertyScreenEvent.OnBackPressed -> navController?.popBackStack()
            is NewPropertyScreenEvent.OnAccountNumberChanged -> {
                setNewAccountNumber(event.newValue)
            }
            is NewPropertyScreenEvent.OnSumChanged -> {
                setNewSum(event.newValue)
            }
            is NewPropertyScreenEvent.OnContinueClicked -> {
                addNewProperty()
            }
            is NewPropertyScreenEvent.OnClosePeriodSelector -> {
                hidePeriodSelector()
            }
            is NewPropertyScreenEvent.OnPeriodClicked -> {
                showBottomItemsSelector()
            }
            is NewPropertyScreenEvent.OnPeriodPicked -> {
                onPeriodClicked(event.period)
            }
            is NewPropertyScreenEvent.OnHideErrorDialogClicked -> {
                hideErrorDialog()
            }
        }
    }

    override fun showErrorDialog(errorModel: ErrorModelNew) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        errorModel.title,
                        errorModel.message
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent { reduce { state.copy(errorDialogState = ErrorDialogState.Gone) } }
    }

    /**
     * Each call rebuilds the periods and resets the selected period to the most recent month.
     */
    fun init(navController: NavHostController) {
        this.navController = navController
        setPaymentPeriods()
    }

    // First day of each of the three previous months, most recent first
    private fun setPaymentPeriods() {
        val calendar = Calendar.getInstance()
        val dates: MutableList<Date> = ArrayList()
        // Calendar is reset to today on each pass, so every offset counts from now. Day 1 is set
        // before subtracting so the month shift cannot roll over. For example, on March 15 this
        // yields Feb 1, Jan 1 and Dec 1 of the prior year.
        for (i in 1..3) {
            calendar.time = Date()
            calendar[Calendar.DATE] = 1
            calendar.add(Calendar.MONTH, -i)
            val date: Date = calendar.time
            dates.add(date)
        }
        // The default request date matches the default selectedPeriod, which is the most recent
        // month.
        cachedAccountData.date = DatesHelper.getDateForRequestDetail(dates[0])
        intent {
            reduce {
                // The selector list is stored oldest first, while the preselected entry is the
                // newest.
                state.copy(
                    paymentPeriods = dates.reversed(),
                    selectedPeriod = dates[0],
                )
            }
        }
    }

    private fun setNewPeriod(date: Date) {
        // intent runs asynchronously, but the cached date below is updated right away.
        intent { reduce { state.copy(selectedPeriod = date) } }
        // The request date follows the picked period.
        cachedAccountData.date = DatesHelper.getDateForRequestDetail(date)
    }

    private fun setNewAccountNumber(newValue: String) {
        cachedAccountData.accountNumber = newValue
    }

    private fun setNewSum(newValue: String) {
        // A comma is accepted as the decimal separator, so "12,5" becomes 12.5 and rounds to 1250.
        // Empty input stores 0. Unparsable input returns early and keeps the previous balance.
        val sumInKopecks =
            if (newValue.isEmpty()) 0
            else Math.round((newValue.replace(",".toRegex(), ".")
                .toDoubleOrNull() ?: return) * 100)
        cachedAccountData.utilitiesBalance = sumInKopecks
    }

    private fun addNewProperty() {
        if (validateAccountData(cachedAccountData)) {
            // While the request runs, the button shows loading. The first callback handles
            // success, and the second receives the failure's ErrorModelNew.
            intent { reduce { state.copy(buttonState = ButtonState.Loading) } }
            loginModel.addPersonalAccount(cachedAccountData, {
                navController?.popBackStack()
            }, {
                intent { reduce { state.copy(buttonState = ButtonState.Loaded) } }
                showErrorDialog(it)
            })
        } else {
            // A validation failure only resets the button and shows no message.
            intent { reduce { state.copy(buttonState = ButtonState.Loaded) } }
        }
    }

    /**
     * Zero balance passes, since only null is rejected for utilitiesBalance.
     */
    private fun validateAccountData(accountData: AccountData): Boolean {
        return (accountData.accountNumber != null && accountData.accountNumber!!.isNotEmpty()
                && accountData.date != null && accountData.date!!.isNotEmpty()
                && accountData.utilitiesBalance != null)
    }

    private fun onPeriodClicked(period: Date?) {
        // The selector closes even when no period arrives, and the selection is then left
        // unchanged.
        hidePeriodSelector()
        period ?: return
        setNewPeriod(period)
    }

    /**
     * The continue button is hidden while the selector is open, and hidePeriodSelector restores it
     * as Loaded.
     */
    private fun showBottomItemsSelector() {
        intent {
            reduce {
                state.copy(
                    periodsBottomSelectorShown = true,
                    buttonState = ButtonState.Gone,
                )
            }
        }
    }

    private fun hidePeriodSelector() {
        intent {
            reduce {
                state.copy(
                    periodsBottomSelectorShown = false,
                    buttonState = ButtonState.Loaded,
                )
            }
        }
    }
}
