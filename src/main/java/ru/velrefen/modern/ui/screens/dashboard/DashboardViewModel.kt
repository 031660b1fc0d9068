/*
 * Drives the dashboard screen through an Orbit MVI container whose state changes are made by
 * reduction functions fed from repository callbacks. `init` resets the empty-section flags and
 * checks the app version; if no update is required it loads the user, then the properties, and
 * passes control on through `UserLoadedCallback`. Loaded data is kept in the internal cached
 * fields, and several reductions receive the view model itself, presumably to read them. Payments
 * branch into a single-account reduction or a bulk-payment side effect, and three empty-section
 * flags together decide when the whole-screen empty state is shown.
 */
package ru.velrefen.modern.ui.screens.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.domain.data.AdvertsDataSource
import ru.velrefen.modern.domain.data.repository.AppVersionRepository
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository
import ru.velrefen.modern.ui.components.cards.WarningMessageType

class DashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appVersionRepository: AppVersionRepository,
    private val serviceModel: ServiceModelOperations,
    private val userModel: UserModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val advertsRepository: AdvertsRepository,
    private val propertiesModel: PropertiesModelOperations,
    loginModel: LoginModelOperations,
) : BaseViewModel(loginModel), ContainerHost<DashboardState, DashboardSideEffect> {

    companion object {
        /**
         * Used as the paging page size for adverts.
         */
        const val VISIBLE_ADVERTS_COUNT = 3
    }

    /**
     * The container starts from a default `DashboardState` and is bound to `savedStateHandle`, so
     * Orbit can restore state across process recreation.
     */
    override val container: Container<DashboardState, DashboardSideEffect> = container(
        initialState = DashboardState(),
        savedStateHandle = savedStateHandle,
    )

    /**
     * Held in Compose state so that replacing the pager in `initAdverts` is seen by composables
     * reading `advertPager`; until then the empty flow emits no pages.
     */
    private var _advertPager: Flow<PagingData<Advert>> by mutableStateOf(flow { })
    val advertPager: Flow<PagingData<Advert>>
        get() = _advertPager

    /**
     * Filled by the load callbacks before the matching reduction runs; each stays null until its
     * first successful load.
     */
    internal var cachedUserInfo: UserInfo? = null
    internal var cachedConfigurationItem: ConfigurationItem? = null
    internal var cachedPopularServicesList: List<Service>? = null
    internal var cachedDebtsList: List<AccountPaymentStatus>? = null

    /**
     * `isDebtor` comes from the user info, and the three empty flags are set only by
     * `setEmptyFragment`.
     */
    private var isDebtor = false
    private var isPaymentsListEmpty = false
    private var isAdvertsListEmpty = false
    private var isPopularServicesListEmpty = false


    /**
     * Resets the empty flags but not `isDebtor` or the caches, which are overwritten by the next
     * successful loads.
     */
    fun init() {
        isPaymentsListEmpty = false
        isAdvertsListEmpty = false
        isPopularServicesListEmpty = false

        intent { initReduction() }
        checkAppVersion()
    }

    private fun checkAppVersion() {
        // A null response or `updateRequired` false both fall through to `loadUser`, so the
        // dashboard data loads only when no forced update is pending.
        appVersionRepository.checkVersion({ response ->
            if (response?.updateRequired == true) {
                intent { checkAppVersionReduction(response) }
            } else {
                loadUser()
            }
        }, { handleError(it) })
    }

    private fun loadProperties(onSuccess: () -> Unit) {
        // `onSuccess` runs after the reduction intent is launched, so it does not wait for that
        // reduction to finish.
        propertiesModel.getProperties({
            val mobileItemInfoUIenable = it.isMobileItemInfoUIenable
            intent { reducePropertiesLoaded(mobileItemInfoUIenable) }

            onSuccess()
        }, { handleError(it) })
    }

    private fun loadUser() {
        intent { loadUserReduction() }

        userModel.getUserInfo({ userInfo ->
            cachedUserInfo = userInfo
            // Missing debtor info counts as not a debtor.
            isDebtor = userInfo.debtorInfo?.isDebtor ?: false

            // Stores -1 as the user id when the user object is absent.
            LocalRepository.setUserId(userInfo.user?.id ?: -1L)

            // The rest of the dashboard is loaded once the properties are known
            loadProperties(UserLoadedCallback(this))
        }, {
            intent { reduce(UserErrorReducer) }
            handleError(it)
        })
    }

    internal fun initAdverts() {
        // Each call builds a new Pager, sorted by `postDate` descending; `cachedIn` keeps loaded
        // pages for the life of `viewModelScope`.
        _advertPager = Pager(
            config = PagingConfig(pageSize = VISIBLE_ADVERTS_COUNT),
            pagingSourceFactory = {
                AdvertsDataSource(
                    "postDate,desc",
                    advertsRepository,
                    InitAdvertsErrorHandler(this),
                )
            },
        ).flow.cachedIn(viewModelScope)
    }

    internal fun loadPopularServices() {
        intent { reducePopularServicesLoading() }

        serviceModel.getPopularServices({
            cachedPopularServicesList = it
            intent { reducePopularServicesSuccess(this@DashboardViewModel) }
        }, {
            intent { reducePopularServicesError() }
            handleError(it)
        })
    }

    /**
     * On success, the item is cached and the debt load starts before the configuration reduction
     * is launched; on failure, neither runs.
     */
    internal fun loadConfigurationItem() {
        configurationItemInfoModel.loadConfigurationItems({
            cachedConfigurationItem = it.basicConfigurationItem
            loadDebts()

            intent { loadConfigurationItemReduction(this@DashboardViewModel) }
        }, { handleError(it) })
    }

    private fun loadDebts() {
        intent { reduceDebtsLoading() }

        configurationItemInfoModel.getDebts({
            cachedDebtsList = it
            // For a debtor, more than one debt entry gives `IS_SEVERAL_ITEMS`, while one or zero
            // gives `IS_DEBT`. For example, a debtor with 2 entries gets `IS_SEVERAL_ITEMS`. A
            // non-debtor gets the debts-gone reduction instead.
            if (isDebtor) {
                if (it.size > 1) setWarningMessageType(WarningMessageType.IS_SEVERAL_ITEMS)
                else setWarningMessageType(WarningMessageType.IS_DEBT)
            } else {
                intent { loadDebtsGoneReduction() }
            }

            // Runs in every success case, after the warning or gone reduction has been queued.
            intent { loadDebtsSuccessReduction(this@DashboardViewModel) }
        }, {
            intent { reduce(LoadDebtsErrorReducer) }
            handleError(it)
        })
    }

    fun createPayment(paymentStatus: AccountPaymentStatus) {
        AnalyticsHelper.sendEvent(
            "Меню 'Финансы'-'Адреса'",
            "fin_main: Оплата с главного экрана"
        )

        val serviceType = paymentStatus.type
        // Repair and utilities are paid from a single personal account; every other type goes
        // through bulk payment.
        when (serviceType) {
            PaymentInfo.Type.REPAIR, PaymentInfo.Type.UTILITIES -> singlePayment(paymentStatus, serviceType)
            else -> bulkPayment(paymentStatus, serviceType)
        }
    }

    private fun singlePayment(paymentStatus: AccountPaymentStatus, serviceType: PaymentInfo.Type) {
        val paymentInfo = PaymentInfo().apply { this.serviceType = serviceType }

        // Only the first item's account is used. Without an account, the balance is left at the
        // `PaymentInfo` default and `autoPayment` is null.
        val items = paymentStatus.items
        val item = items?.firstOrNull()
        val account = item?.personalAccount
        account?.let {
            val balance = account.getBalance(serviceType)
            // The balance is always stored as negative: 150 and -150 both become -150.
            val absBalance = abs(balance)
            paymentInfo.setBalance(-absBalance)
        }

        val autoPayment = account?.getAutoPayment(serviceType)
        intent {
            singlePayment(item, autoPayment, paymentInfo)
        }
    }

    private fun bulkPayment(paymentStatus: AccountPaymentStatus, serviceType: PaymentInfo.Type) {
        val paymoInfo = paymentStatus.paymoInfo
        // A null sum becomes 0.0, which is then stored as -0.0.
        val balance = paymentStatus.sum ?: 0.0
        val absBalance = abs(balance)

        val paymentInfo = PaymentInfo().apply {
            this.serviceType = serviceType
            setBalance(-absBalance)
        }

        // With no `paymoInfo`, no side effect is posted and the tap has no visible result.
        paymoInfo?.let {
            intent { postSideEffect(DashboardSideEffect.OpenBulkPaymentDetailsSideEffect(paymentInfo, it)) }
        }
    }

    /**
     * Lets plain callbacks queue the container's warning reduction, which has the same name,
     * through an intent.
     */
    private fun setWarningMessageType(warningMessageType: WarningMessageType) {
        intent { this.setWarningMessageType(warningMessageType) }
    }

    /**
     * Flags are only ever set to true here and cleared only by `init`, so the empty screen appears
     * once all three sections have reported empty since the last `init`.
     */
    fun setEmptyFragment(emptyDashboardScreenFragment: EmptyDashboardScreenFragment) {
        when (emptyDashboardScreenFragment) {
            EmptyDashboardScreenFragment.PAYMENTS_FRAGMENT -> isPaymentsListEmpty = true
            EmptyDashboardScreenFragment.ADVERTS_FRAGMENT -> isAdvertsListEmpty = true
            EmptyDashboardScreenFragment.POPULAR_SERVICES_FRAGMENT -> isPopularServicesListEmpty = true
            else -> {}
        }

        if (checkIfEmptyDashboardScreenShouldBeShown()) {
            intent { this.setEmptyFragment() }
        }
    }

    private fun checkIfEmptyDashboardScreenShouldBeShown(): Boolean {
        return isPaymentsListEmpty
                && isAdvertsListEmpty
                && isPopularServicesListEmpty
    }

}
