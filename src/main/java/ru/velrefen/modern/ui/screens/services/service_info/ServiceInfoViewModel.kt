/*
 * Runs a service detail screen on Orbit MVI: init starts a chain of callbacks that loads the user
 * info, then the configuration item, then the service, then, for calendar services, six months of
 * time slots, so each step starts only after the one before it succeeds. Results are kept in
 * mutable fields that later user actions read. The screen changes through reducers and syntax
 * objects run inside intents, and navigation goes out as side effects. A create click checks the
 * quantity, then runs fast payment (which yields an invoice), fast ticket creation (which yields a
 * ticket), or opens a request screen.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import java.util.Calendar
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.helpers.analytics.AppEvent

/**
 * Every load failure and every fast-order failure goes to handleError from BaseViewModel.
 */
class ServiceInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations,
    private val userModel: UserModelOperations,
    private val requestModel: RequestModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val serviceModel: ServiceModelOperations,
) : BaseViewModel(loginModel), ContainerHost<ServiceInfoState, ServiceInfoSideEffect> {

    /**
     * Filled from the loaded service by initRequest each time loadService completes.
     */
    private val newRequest = Request()

    /**
     * Starts from a default ServiceInfoState and gives Orbit the savedStateHandle so it can save
     * and restore the state.
     */
    override val container = container<ServiceInfoState, ServiceInfoSideEffect>(ServiceInfoState(), savedStateHandle)

    /**
     * These public fields are shared with the reducer and syntax objects that receive this view
     * model.
     */
    var cachedUserInfo: UserInfo? = null
    var cachedConfigurationItem: ConfigurationItem? = null
    var selectedTimeSlot: TimeSlot? = null
    /**
     * Starts at 1. showService resets it to the service's productMinCount, and each counter change
     * or create click overwrites it.
     */
    var cachedItemsCount: Int = 1

    private var cachedService: Service? = null
    private var selectedDatesTimeSlot: DatesTimeSlot? = null
    private var cachedDateTimeSlotList: List<DatesTimeSlot>? = null
    private var createdInvoice: Invoice? = null
    /**
     * Holds the id of the last ticket made by fast creation.
     */
    private var requestId = 0
    private var bonusBeforePayServiceUrl: String? = null

    /**
     * Holds "<date>T<from>" for the chosen slot, built by initTimeSlotForRequest. When it is
     * non-null, fast creation sends the date and time with the order.
     */
    private var timeSlot: String? = null
    /**
     * -1 means no id was given, and loadService then looks the service up by systemServiceName
     * instead.
     */
    private var serviceId: Long = -1L
    private var systemServiceName: String? = null
    private var source: String? = null

    /**
     * Must be called before anything else, because the loading chain reads serviceId and
     * systemServiceName.
     */
    fun init(serviceId: Long, systemServiceName: String?, source: String?, configurationItem: ConfigurationItem?) {
        this.serviceId = serviceId
        this.systemServiceName = systemServiceName
        this.source = source
        this.cachedConfigurationItem = configurationItem

        onTakeView()
    }

    /**
     * Without cached user info it shows the loading state and fetches the user first. Otherwise it
     * skips straight to the configuration item step, so calling it again only re-runs the later
     * steps.
     */
    fun onTakeView() {
        if (cachedUserInfo == null) {
            intent {
                TakeViewSyntax()(this)
            }

            userModel.getUserInfo(
                onSuccess = { userInfo ->
                    cachedUserInfo = userInfo
                    loadConfigurationItems()
                },
                onError = { error -> handleError(error) }
            )
        } else {
            loadConfigurationItems()
        }
    }

    /**
     * Builds the date text with DatesHelper.getSimple and matches it against the cached slot days.
     * A match selects that day and its first time, then refreshes the calendar. If nothing matches
     * or no slots are loaded, the selection stays as it was.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        val date = DatesHelper.getSimple(year, month, day)

        cachedDateTimeSlotList?.forEach { it ->
            if (it.date == date) {
                selectedDatesTimeSlot = it
                // A day with null or empty times leaves selectedTimeSlot null, so no request time
                // string is built for it.
                selectedTimeSlot = selectedDatesTimeSlot!!.times?.firstOrNull()

                initCalendar(cachedDateTimeSlotList ?: arrayListOf(), selectedDatesTimeSlot, selectedTimeSlot)
            }
        }
    }

    /**
     * Limits apply only when productMinCount is not -1. For example, with a minimum of 2, a
     * maximum of 5 and a count of 6, the error reducer runs and the method returns before
     * analytics and ordering. Fast payment takes priority over fast creation. Otherwise it opens
     * the KPP or new request screen, but only when a configuration item is cached, and does
     * nothing if none is.
     */
    fun onCreateRequestClicked(itemsCount: Int) {
        cachedItemsCount = itemsCount

        // Copies the var property into a local so Kotlin can smart-cast it after the null check.
        val cachedService = this.cachedService

        if (cachedService != null) {
            if ((cachedService.productMinCount != -1) && (itemsCount < cachedService.productMinCount || itemsCount > cachedService.productMaxCount)) {
                intent {
                    reduceRequestQuantityError(cachedService)
                }

                return
            }

            AnalyticsHelper.trackEvent(AppEvent.ServiceAddToCard())

            if (cachedService.isFastPayment) {
                ticketFastPay(itemsCount)
            } else if (cachedService.isFastTicketCreation) {
                ticketFastCreate(itemsCount)
            } else {
                val cachedConfigurationItem = this.cachedConfigurationItem

                if (cachedService.isKpp) {
                    if (cachedConfigurationItem != null) {
                        intent {
                            postSideEffect(
                                ServiceInfoSideEffect.OpenKppRequestScreenSideEffect(
                                    serviceId,
                                    cachedConfigurationItem
                                )
                            )
                        }
                    }
                } else {
                    if (cachedConfigurationItem != null) {
                        intent {
                            postSideEffect(
                                ServiceInfoSideEffect.OpenNewRequestScreenSideEffect(
                                    serviceId,
                                    cachedConfigurationItem,
                                    itemsCount,
                                    selectedDatesTimeSlot,
                                    selectedTimeSlot
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the count before the intent runs, so the syntax object sees the new value through the
     * view model it is given. Unlike the create click, this range check has no -1 exception.
     */
    fun onProductValueCounterChanged(itemsCount: Int) {
        cachedItemsCount = itemsCount

        val cachedService = this.cachedService

        if (cachedService != null) {
            val outOfRange = itemsCount > cachedService.productMaxCount || itemsCount < cachedService.productMinCount

            intent {
                ProductValueCounterChangedSyntax(
                    cachedService, this@ServiceInfoViewModel,
                    outOfRange
                )(this)
            }
        }
    }

    /**
     * Posts the URL only when the service says the contract offer link should be shown.
     */
    fun onContractOfferClicked() {
        val cachedService = this.cachedService

        if (cachedService != null) {
            if (cachedService.needsShowContractOfferLink()) {
                intent {
                    postSideEffect(ServiceInfoSideEffect.OpenUrlSideEffect(this@ServiceInfoViewModel.cachedService?.contractOfferUrl!!))
                }
            }
        }
    }

    fun onLinkedButtonClicked(url: String) {
        intent {
            postOpenUrlSideEffect(url)
        }
    }

    /**
     * The invoice id is posted first and the field is cleared afterwards inside the intent. A
     * second call made after that does nothing until another fast payment stores a new invoice.
     */
    fun onSuccessPayment() {
        if (createdInvoice != null) {
            intent {
                postSideEffect(ServiceInfoSideEffect.OpenSuccessInvoiceScreenSideEffect(createdInvoice!!.id))
                createdInvoice = null
            }
        }
    }

    /**
     * The request time string is built from the currently selected day, so a day must already be
     * selected before a time is picked.
     */
    fun setSelectTime(timeSlot: TimeSlot) {
        initTimeSlotForRequest(timeSlot)
        selectedTimeSlot = timeSlot

        intent {
            reduce(SelectTimeReducer(this@ServiceInfoViewModel))
        }
    }

    /**
     * Needs a cached configuration item and does nothing without one. Calendar services send the
     * selected date and the from/to times, and other services send an all-null DateRequest.
     */
    private fun ticketFastPay(itemsCount: Int) {
        cachedItemsCount = itemsCount

        if (cachedConfigurationItem != null) {
            intent {
                reduce(TicketFastPayLoadingReducer)
            }

            // Reads cachedService with !!, so this path expects the service to be loaded already.
            sendOrderRequestToGA()

            var dateRequest = DateRequest(null, null, null)

            cachedService?.run {
                if (isWithCalendar) {
                    dateRequest = DateRequest(
                        selectedDatesTimeSlot?.date,
                        selectedTimeSlot?.from,
                        selectedTimeSlot?.to
                    )
                }
            }

            requestModel.fastPayRequest(
                cachedService?.id!!,
                itemsCount,
                dateRequest,
                onSuccess = { invoice: Invoice ->
                    val paymentInfo = PaymentInfo().apply {
                        // The invoice becomes PaymentInfo of type INVOICE, with the invoice sum as
                        // the balance. The invoice is also kept so onSuccessPayment can open its
                        // result screen.
                        serviceType = PaymentInfo.Type.INVOICE
                        balance = invoice.sum
                    }

                    createdInvoice = invoice

                    val cachedService = this@ServiceInfoViewModel.cachedService

                    if (cachedService != null) {
                        intent {
                            // Calls the four-argument ticketFastPay in the intent scope, not this
                            // private method.
                            ticketFastPay(paymentInfo, invoice, this@ServiceInfoViewModel, cachedService)
                        }
                    }
                },
                onError = { error -> handleError(error) }
            )
        }
    }

    /**
     * Runs only when both user info and a configuration item are cached, then shows loading and
     * sends analytics before the call.
     */
    private fun ticketFastCreate(itemsCount: Int) {
        cachedItemsCount = itemsCount

        if (cachedUserInfo != null && cachedConfigurationItem != null) {
            intent {
                reduce(TicketFastCreateLoadingReducer)
            }

            sendOrderRequestToGA()

            var dateRequest = DateRequest(null, null, null)

            cachedService?.run {
                if (isWithCalendar) {
                    dateRequest = DateRequest(
                        selectedDatesTimeSlot?.date,
                        selectedTimeSlot?.from,
                        selectedTimeSlot?.to
                    )
                }
            }

            // Holds the single entry for this service.
            val requestIdList = ArrayList<RequestIdFastOrder>(1)

            // The date is attached only when a time has been chosen earlier, which is when
            // timeSlot was set.
            if (timeSlot != null) {
                this.cachedService ?: return
                requestIdList.add(RequestIdFastOrder(cachedService?.id!!, itemsCount, dateRequest))
            } else {
                this.cachedService ?: return
                requestIdList.add(RequestIdFastOrder(cachedService?.id!!, itemsCount))
            }

            if (cachedConfigurationItem != null) {
                // On success the ticket id and bonus URL are stored, the loaded state is reduced,
                // and the success dialog shows the ticket id.
                requestModel.fastCreateRequest(
                    cachedConfigurationItem!!.id,
                    requestIdList,
                    onSuccess = { fastTicket ->
                        requestId = fastTicket.id
                        bonusBeforePayServiceUrl = fastTicket.bonusBeforePayInfo.url

                        val cachedService = this@ServiceInfoViewModel.cachedService

                        if (cachedService != null) {
                            intent {
                                ticketFastCreateLoaded(cachedService, this@ServiceInfoViewModel)
                            }
                        }

                        showSuccessRequest(fastTicket.id.toLong())
                    },
                    onError = { error -> handleError(error) }
                )
            }
        }
    }

    /**
     * If no configuration item came with init, the user's basic configuration item is fetched and
     * used.
     */
    private fun loadConfigurationItems() {
        if (cachedConfigurationItem == null) {
            configurationItemInfoModel.loadConfigurationItems(
                onSuccess = { configurationItems ->
                    cachedConfigurationItem = configurationItems.basicConfigurationItem
                    loadService()
                },
                onError = { error -> handleError(error) }
            )
        } else {
            loadService()
        }
    }

    /**
     * A cached service is reused without a network call. Otherwise it is loaded by id, or by
     * system name when the id is -1. If both are missing, nothing loads.
     */
    private fun loadService() {
        if (cachedService == null) {
            if (serviceId != -1L) {
                serviceModel.getServiceFullInfo(
                    serviceId,
                    onSuccess = { service ->
                        cachedService = service

                        initRequest(cachedService!!)
                        checkCalendar(cachedService)
                    },
                    onError = { error -> handleError(error) }
                )
            } else if (!TextUtils.isEmpty(systemServiceName)) {
                serviceModel.getSystemServiceInfo(
                    systemServiceName,
                    onSuccess = { service ->
                        cachedService = service

                        initRequest(cachedService!!)
                        checkCalendar(cachedService)
                    },
                    onError = { error -> handleError(error) }
                )
            }
        } else {
            initRequest(cachedService!!)
            checkCalendar(cachedService)
        }
    }

    /**
     * Calendar services reach showService only after their time slots load, and other services are
     * shown at once.
     */
    private fun checkCalendar(service: Service?) {
        if (service != null && service.isWithCalendar) {
            getTimesSlots(serviceId, service)
        } else {
            showService(service)
        }
    }

    /**
     * Resets the counter to the service minimum. If that minimum is -1, getTotalPrice returns the
     * unit price for the button text.
     */
    private fun showService(service: Service?) {
        intent {
            reduce(ShowServiceReducer)
        }

        if (service != null) {
            cachedItemsCount = service.productMinCount
            val debtorInfo = cachedUserInfo?.debtorInfo
            val textForButton =
                StringsHelper.getTextForButton(service.isFastTicketCreation, getTotalPrice(cachedItemsCount))

            // Ordering is offered only when it is enabled and the user is not a debtor blocked by
            // this service. For example, if isBlockedForDebtors is true and debtorInfo.isDebtor is
            // true, the view-only state with debtorInfo is shown. A null isBlockedForDebtors
            // counts as not blocked.
            if (service.isTicketOrderEnable && !(service.isBlockedForDebtors == true && debtorInfo != null && debtorInfo.isDebtor)) {
                intent {
                    ShowLoadedServiceSyntax(service, this@ServiceInfoViewModel, textForButton)(this)
                }
            } else {
                intent {
                    ShowServiceSyntax(service, debtorInfo)(this)
                }
            }
        }
    }

    /**
     * For example, a price of 150 and a count of 3 gives 450. A count of -1 gives the unit price,
     * and a missing service gives 0.
     */
    fun getTotalPrice(itemsCount: Int): Float {
        return if (itemsCount != -1) {
            (cachedService?.price ?: 0f) * itemsCount
        } else {
            cachedService?.price ?: 0f
        }
    }

    /**
     * Requests slots from now until six months ahead, with both ends formatted by
     * DatesHelper.getDateForRequestDetail.
     */
    private fun getTimesSlots(serviceId: Long, service: Service) {
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.MONTH, 6)

        val startDate = DatesHelper.getDateForRequestDetail(startCalendar.time)
        val endDate = DatesHelper.getDateForRequestDetail(endCalendar.time)

        serviceModel.getTimeSlots(
            serviceId = serviceId,
            dateFrom = startDate,
            dateTo = endDate,
            onSuccess = {
                cachedDateTimeSlotList = it
                showService(service)

                // Preselect the first date that has free time slots
                for (slot in it) {
                    // Days with null or empty times are skipped, so the first day that has a slot
                    // is preselected along with its first time.
                    if (slot.times.isNullOrEmpty()) continue

                    selectedDatesTimeSlot = slot
                    selectedTimeSlot = selectedDatesTimeSlot!!.times!![0]

                    initCalendar(cachedDateTimeSlotList ?: arrayListOf(), selectedDatesTimeSlot, selectedTimeSlot)

                    break
                }

                if (it.isEmpty()) {
                    initCalendar(null, null, null)
                }
            },
            onError = {
                handleError(it)
            }
        )
    }

    /**
     * Инициализация заявки
     */
    private fun initRequest(cachedService: Service) {
        // Dynamic fields are built from the service before they are validated, and the
        // configuration item is attached last.
        newRequest.subject = cachedService.name
        newRequest.service = cachedService
        newRequest.serviceId = cachedService.id
        newRequest.serviceName = cachedService.name
        newRequest.price = cachedService.price

        newRequest.createDynamicFieldsFromService()
        newRequest.validateRequestDynamicFields()
        newRequest.item = cachedConfigurationItem
    }

    private fun showSuccessRequest(requestId: Long) {
        // The request id is formatted into the request_created_text string resource.
        val requestCreatedText = App.context.getString(R.string.request_created_text, requestId)
        val requestButtonText = App.context.getString(R.string.request_created_request_button)

        val cachedService = this.cachedService

        if (cachedService != null) {
            intent {
                ShowSuccessRequestSyntax(cachedService, this@ServiceInfoViewModel, requestId, requestCreatedText, requestButtonText)(this)
            }
        }
    }

    fun hideSuccessDialog() {
        intent {
            reduceHideSuccessDialog()
        }
    }

    fun hideErrorDialog() {
        intent {
            reduceHideErrorDialog()
        }
    }

    fun showTimeSlotSelector() {
        intent {
            showTimeSlotSelector()
        }
    }

    fun hideTimeSlotSelector() {
        intent {
            reduceHideTimeSlotSelector()
        }
    }

    /**
     * Updates the request time string only for a non-null slot, then reduces the slot selection.
     * When a service is cached, it also refreshes the service state.
     */
    private fun initCalendar(
        timeSlots: List<DatesTimeSlot>?,
        datesTimeSlot: DatesTimeSlot?,
        timeSlot: TimeSlot?
    ) {
        if (timeSlot != null) {
            initTimeSlotForRequest(timeSlot)
        }

        intent {
            reduceTimeSlotSelection(timeSlots, datesTimeSlot, timeSlot)
        }

        val cachedService = this.cachedService

        if (cachedService != null) {
            intent {
                reduceServiceSuccess(cachedService, this@ServiceInfoViewModel)
            }
        }
    }

    private fun initTimeSlotForRequest(times: TimeSlot) {
        // Joins the selected day's date and the slot's start with the letter T.
        timeSlot =
            this.selectedDatesTimeSlot?.date + "T" + times.from
    }

    /**
     * First sends a paid or free goal, chosen by whether the price is above 0. It then sends a
     * second event matching the screen the user came from. An empty or unknown source sends only
     * the first event.
     */
    private fun sendOrderRequestToGA() {
        val goalName =
            ("service_is_free: " + if (cachedService!!.price > 0) "Оформлена заявка на платную услугу"
            else "Оформлена заявка на бесплатную услугу")

        AnalyticsHelper.sendEvent(
            "Каталог услуг",
            goalName,
            cachedService?.name
        )

        if (!source.isNullOrEmpty()) {
            when (source) {
                "SOURCE_SERVICES_LIST" -> AnalyticsHelper.sendEvent(
                    "Каталог услуг",
                    "service_catalog: Оформление услуги из каталога",
                    cachedService?.name
                )
                "SOURCE_SEARCH" -> AnalyticsHelper.sendEvent(
                    "Каталог услуг",
                    "service_search: Оформление услуги из поиска",
                    cachedService?.name
                )
                "SOURCE_MAIN" -> AnalyticsHelper.sendEvent(
                    "Главный экран",
                    "main_popular: Оформление популярной услуги",
                    cachedService?.name
                )
                "SOURCE_NEWS" -> AnalyticsHelper.sendEvent(
                    "Меню 'Новости'",
                    "news_additional: Оформлена заявка по ДУ",
                    cachedService?.name
                )
            }
        }
    }

}
