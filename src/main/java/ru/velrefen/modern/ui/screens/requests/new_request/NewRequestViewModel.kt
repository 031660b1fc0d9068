/*
 * Drives the screen for creating a service request: it gathers a service, a configuration item, an
 * optional time slot, a description, attached photos and documents and dynamic field values, then
 * submits them as one Request. init stores its arguments and starts a chain in which properties
 * load first, and only after they succeed are the user, configuration item and service requested.
 * The service callback then fills the dynamic fields, time slots, screen state and newRequest.
 * Screen state lives in an Orbit container and changes only through reducers run inside intent
 * blocks. Cached fields hold the current selection between calls, and sendRequest copies them into
 * newRequest before validating and creating it.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.Manifest
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.Date
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.app.screens.requests.new_request.DatePickerDialogHelper
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase
import ru.velrefen.utils.PermissionsChecker

/**
 * loginModel is handed only to BaseViewModel, and savedStateHandle is used only to build the
 * container.
 */
class NewRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    private val requestModel: RequestModelOperations,
    private val userModel: UserModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val reviewUseCase: ReviewUseCase,
    private val propertiesModel: PropertiesModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel), ContainerHost<NewRequestState, NewRequestSideEffect> {

    /**
     * Starts from a default NewRequestState; passing savedStateHandle lets Orbit save and restore
     * the state through the handle.
     */
    override val container =
        container<NewRequestState, NewRequestSideEffect>(NewRequestState(), savedStateHandle)

    /**
     * Assigned only in the getUserInfo success callback. Reading it earlier throws
     * UninitializedPropertyAccessException, and the isInitialized check in loadUser relies on
     * this.
     */
    internal lateinit var user: User

    private var navController: NavHostController? = null

    /**
     * Comes from init, where a negative value marks a system service. loadSystemServiceInfo
     * overwrites it with the real service id, and sendRequest copies it into newRequest.serviceId.
     */
    private var cachedServiceId: Long? = null
    private var cachedService: Service? = null
    internal var cachedConfigurationItem: ConfigurationItem? = null

    private var cachedRequestId: Long? = null
    /**
     * A value of null or -1 is treated as a count of 1 when pricing. Service loading overwrites it
     * with productMinCount, and onProductValueCounterChanged overwrites it with the counter value.
     */
    internal var cachedServiceProductCount: Int? = null

    /**
     * Set only when getTimeSlots succeeds. While it is null, showDateSlotSelector does nothing and
     * onDateSelected selects no slot.
     */
    private var cachedDateTimeSlotList: List<DatesTimeSlot>? = null
    internal var cachedSelectedDatesTimeSlot: DatesTimeSlot? = null
    internal var cachedSelectedTimeSlot: TimeSlot? = null
    private var cachedDateSlotStringsList: List<String> = mutableListOf()
    internal var cachedTimeSlotStringsList: List<String> = mutableListOf()
    private var cachedSystemServiceName: String? = null

    /**
     * A single instance that is filled step by step: loadConfigurationItem and initRequest set the
     * service and item, the counter sets the count, and sendRequest sets the rest before creation.
     */
    private val newRequest: Request = Request()
    internal var description = ""

    /**
     * Snapshot state lists let Compose observe each add and remove without a separate state copy.
     */
    internal var photoList: SnapshotStateList<AttachedFile> =
        mutableStateListOf()

    internal var documentList: SnapshotStateList<AttachedFile> =
        mutableStateListOf()

    internal var dynamicFieldList: SnapshotStateList<ObjectDynamicField> =
        mutableStateListOf()

    fun init(
        serviceId: Long,
        serviceProductCount: Int,
        systemServiceName: String? = null,
        selectedDatesTimeSlot: DatesTimeSlot?,
        selectedTimeSlot: TimeSlot?,
        selectedConfigurationItem: ConfigurationItem?,
        navController: NavHostController? = null
    ) {
        // Every argument is cached before loading starts, so the asynchronous callbacks triggered
        // by loadProperties read the values passed to this call.
        this.navController = navController
        cachedServiceId = serviceId
        cachedSystemServiceName = systemServiceName
        cachedServiceProductCount = serviceProductCount
        cachedSelectedDatesTimeSlot = selectedDatesTimeSlot
        cachedSelectedTimeSlot = selectedTimeSlot
        cachedConfigurationItem = selectedConfigurationItem

        // All other loading waits for properties, because loadUser, loadConfigurationItem and
        // loadService are started only from its success callback.
        loadProperties()
    }

    private fun loadProperties() {
        propertiesModel.getProperties({ properties ->
            intent { reduceProperties(properties) }

            // The three loads start together and may finish in any order. newRequest.item ends up
            // the same either way: an item given to init always wins, and otherwise the loaded
            // basic item is used.
            loadUser()
            loadConfigurationItem()
            loadService()
        }, { error ->
            showError(error.message)
        })
    }

    private fun loadUser() {
        // The user is fetched only while the lateinit field is still unset.
        if (!::user.isInitialized) {
            intent { reduceUserLoading() }
            userModel.getUserInfo({ info ->
                user = info.user
                // The reducer receives the ViewModel itself so it can read the user that was just
                // assigned.
                intent { reduceLoadedUser(this@NewRequestViewModel) }
            }, { error ->
                intent { reduceCustomerNameError() }
                showError(error.message)
                handleError(error)
            })
        }
    }

    private fun loadService() {
        // The loading state is set before the null check, so a null id leaves the screen in its
        // loading state.
        intent { reduce(ServiceLoadingReducer) }
        if (cachedServiceId == null) {
            return
        }

        // Negative ids denote system services that are looked up by name
        if (cachedServiceId!! < 0) {
            loadSystemServiceInfo()
        } else {
            loadServiceFullInfo(cachedServiceId!!)
        }
    }

    /**
     * Looks the service up by the cached system name. On success, the real id and productMinCount
     * replace the values passed to init.
     */
    private fun loadSystemServiceInfo() {
        serviceModel.getSystemServiceInfo(
            cachedSystemServiceName,
            { service: Service ->
                cachedService = service
                cachedServiceId = service.id
                cachedServiceProductCount = service.productMinCount
                service.serviceDynamicFields?.let {
                    dynamicFieldList.addAll(it)
                }
                // The sort is skipped for zero or one field. System services use their own order
                // comparator, different from the one in loadServiceFullInfo.
                if (dynamicFieldList.size > 1) {
                    dynamicFieldList.sortWith(SystemServiceFieldOrderComparator<ObjectDynamicField>())
                }
                showRequestInfo(service)
                initRequest(service)
            },
            { error ->
                showError(error.message)
            })
    }

    private fun loadServiceFullInfo(serviceId: Long) {
        serviceModel.getServiceFullInfo(
            serviceId,
            { service: Service ->
                cachedService = service
                cachedServiceProductCount = service.productMinCount
                service.serviceDynamicFields?.let {
                    dynamicFieldList.addAll(it)
                }
                if (dynamicFieldList.size > 1) {
                    dynamicFieldList.sortWith(ServiceFieldOrderComparator<ObjectDynamicField>())
                }
                // Only the first SELECT_LIST field gets a default: its first option, converted to
                // a string. A null valuesForSelect leaves that value null, and any later select
                // lists are left as they are.
                val dynamicField = dynamicFieldList.stream()
                    .filter { x ->
                        x.dynamicField.type == "SELECT_LIST"
                    }
                    .findFirst()
                dynamicField.ifPresent { dynamicFieldItem ->
                    val value: String? = dynamicFieldItem.valuesForSelect?.get(0)?.toString()
                    dynamicFieldItem.value = value
                }
                // Screen state is built before newRequest is filled. Both read the service passed
                // in, not each other's results.
                showRequestInfo(service)
                initRequest(service)
            },
            { error ->
                showError(error.message)
            })
    }

    private fun showRequestInfo(service: Service) {
        initTimeSlotFragment(service)
        val isFastTicketCreation = service.isFastTicketCreation
        // Worked example: with the count left at -1 and a price of 100, count becomes 1 and price
        // 100; with a count of 3, price becomes 300.
        val count = when (cachedServiceProductCount) {
            null, -1 -> 1
            else -> cachedServiceProductCount!!
        }
        val price = service.price * count

        intent {
            reduce(descriptionReducer())
            reduce(serviceReducer(
                service,
                isFastTicketCreation,
                price, this@NewRequestViewModel
            ))
        }
    }

    private fun initTimeSlotFragment(service: Service) {
        // Only calendar services request time slots. Other services reduce
        // InitTimeSlotFragmentReducer without any network call.
        if (service.isWithCalendar) {
            loadTimeSlots(service.id) { datesTimeSlotList ->
                setTimeSlotFragment(datesTimeSlotList)
            }
        } else {
            intent { reduce(InitTimeSlotFragmentReducer) }
        }
    }

    private fun setTimeSlotFragment(datesTimeSlotList: List<DatesTimeSlot>) {
        // A slot passed into init wins; the first offered date and its first time are used only
        // when none was given. An empty list hides the time slots.
        if (datesTimeSlotList.isEmpty()) {
            intent { reduceTimeSlotsGone() }
            return
        }
        if (cachedSelectedDatesTimeSlot == null) cachedSelectedDatesTimeSlot =
            datesTimeSlotList[0]
        if (cachedSelectedTimeSlot == null) {
            cachedSelectedTimeSlot =
                cachedSelectedDatesTimeSlot?.times?.firstOrNull()
        }
        // Entries with a null date are dropped from the date strings but stay in the slot list.
        cachedDateSlotStringsList = datesTimeSlotList.mapNotNull { it.date }.toMutableList()
        // The time strings come from the selected date.
        cachedTimeSlotStringsList = cachedSelectedDatesTimeSlot?.times?.map {
            "${it.from} - ${it.to}"
        }?.toMutableList() ?: mutableListOf()


        // Falls back to the first entry's date when the selected entry has none.
        val date = cachedSelectedDatesTimeSlot?.date ?: datesTimeSlotList[0].date
        val time = getTimeSlotString(cachedSelectedTimeSlot)

        intent { setTimeSlotFragmentReduce(date, time) }
    }

    private fun loadConfigurationItem() {
        configurationItemInfoModel.loadConfigurationItems(
            { model: ConfigurationItems ->
                newRequest.item =
                    cachedConfigurationItem ?: model.basicConfigurationItem
                intent { reduce(LoadConfigurationItemReducer(this@NewRequestViewModel, model)) }
            },
            { error: ErrorModelNew ->
                intent { reduceCustomerAddressLoading() }
                showError(error.message)
                handleError(error)
            })
    }

    private fun initRequest(service: Service) {
        newRequest.subject = service.name
        newRequest.service = service
        newRequest.serviceId = service.id
        newRequest.serviceName = service.name
        newRequest.price = service.price
        // The dynamic fields are created from the service before they are validated.
        newRequest.createDynamicFieldsFromService()
        newRequest.validateRequestDynamicFields()
        // An item passed into init replaces the one set in loadConfigurationItem; otherwise the
        // loaded item is kept.
        newRequest.item = cachedConfigurationItem ?: newRequest.item
        // -1 marks a missing count. sendRequest later replaces any value of 0 or below with 1.
        newRequest.serviceProductCount = cachedServiceProductCount ?: -1
    }

    fun setDescription(text: String) {
        this.description = text
    }

    fun addPhoto(attachedPhotoList: List<Uri>) {
        // The limit is checked once, against the size before the batch. Each uri then gets a
        // generated file name, which is also its value, and the current date formatted by
        // DatesHelper.
        if (photoList.size >= MAX_FILE_COUNT) {
            intent { addPhotoError(App.context.getString(R.string.select_picture_error)) }
        } else {
            for (uri in attachedPhotoList) {
                val date = Calendar.getInstance().time
                val attachedPhotoFile = AttachedFile(uri)
                attachedPhotoFile.fileName =
                    StringsHelper.generateRandomFileName(App.context, attachedPhotoFile.uri)
                attachedPhotoFile.value = attachedPhotoFile.fileName
                attachedPhotoFile.date = DatesHelper.getFormattedDate(date)
                photoList.add(attachedPhotoFile)
            }
            intent { reduce(AddPhotoListReducer(this@NewRequestViewModel)) }
        }
    }

    fun removePhoto(uri: Uri) {
        // Only the first attachment with a matching uri is removed. An unknown uri changes
        // nothing, but the reducer still runs.
        val attachedPhotoFile: AttachedFile? = photoList.firstOrNull { it.uri == uri }
        attachedPhotoFile?.let { photoList.remove(it) }
        intent { reduce { removePhotoReducer(this@NewRequestViewModel) } }
    }

    fun addDocument(uri: Uri) {
        // Adds one document per call, with the same naming and dating as photos.
        if (documentList.size == MAX_FILE_COUNT) {
            intent { addDocumentError(App.context.getString(R.string.select_picture_error)) }
        } else {
            val date = Calendar.getInstance().time
            val attachedPhotoFile = AttachedFile(uri)
            attachedPhotoFile.fileName =
                StringsHelper.generateRandomFileName(App.context, attachedPhotoFile.uri)
            attachedPhotoFile.value = attachedPhotoFile.fileName
            attachedPhotoFile.date = DatesHelper.getFormattedDate(date)
            documentList.add(attachedPhotoFile)
            intent { reduce(AddDocumentListReducer(this@NewRequestViewModel)) }
        }
    }

    fun removeDocument(uri: Uri) {
        val attachedPhotoFile: AttachedFile? = documentList.firstOrNull { it.uri == uri }
        attachedPhotoFile?.let { documentList.remove(it) }
        intent { reduce { removeDocumentReducer(this@NewRequestViewModel) } }
    }

    /**
     * Finds the field whose dynamicField id equals index, edits a copy and swaps it in. An unknown
     * id returns without any state change.
     */
    fun setDynamicField(index: Long, newValue: String? = null, date: Date? = null) {
        val dynamicField: ObjectDynamicField? =
            dynamicFieldList.stream().filter { e -> (index == e.dynamicField.id) }
                .findFirst().orElse(null)
        dynamicField ?: return
        val field = dynamicField.copy()
        // DATE, DATETIME and TIME read the date argument; FILE and every other type read newValue.
        // A null for the argument a type reads leaves the value unchanged, but the field is still
        // processed and re-sorted.
        when (field.dynamicField.type) {
            "DATE" -> {
                date?.let {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    // Calendar.MONTH is zero-based, so 5 March arrives here as year, 2, 5.
                    field.setDateValue(
                        cal[Calendar.YEAR],
                        cal[Calendar.MONTH],
                        cal[Calendar.DAY_OF_MONTH]
                    )
                }
            }

            "DATETIME" -> {
                date?.let {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    field.setDateTimeValue(
                        cal[Calendar.YEAR], cal[Calendar.MONTH],
                        cal[Calendar.DAY_OF_MONTH], cal[Calendar.HOUR_OF_DAY],
                        cal[Calendar.MINUTE]
                    )
                }
            }

            "FILE" -> {
                newValue?.let {
                    val currentTime = Calendar.getInstance().time
                    // newValue is parsed as a Uri string and wrapped as an attached file, named
                    // and dated the same way as photos.
                    val attachedPhotoFile = AttachedFile(Uri.parse(newValue))
                    attachedPhotoFile.fileName =
                        StringsHelper.generateRandomFileName(App.context, attachedPhotoFile.uri)
                    attachedPhotoFile.value = attachedPhotoFile.fileName
                    attachedPhotoFile.date = DatesHelper.getFormattedDate(currentTime)
                    field.setAttachedPhotoFile(attachedPhotoFile)
                }
            }

            "TIME" -> {
                date?.let {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    field.setTimeValue(
                        cal[Calendar.HOUR_OF_DAY],
                        cal[Calendar.MINUTE]
                    )
                }
            }

            else -> newValue?.let { field.value = newValue }
        }
        field.processDynamicField()
        // Removing and re-adding moves the edited field to the end, so the list is sorted again to
        // restore its order.
        dynamicFieldList.remove(dynamicField)
        dynamicFieldList.add(field)
        if (dynamicFieldList.size > 1) dynamicFieldList.sortWith(dynamicFieldOrderComparator)

        intent { reduce(dynamicFieldListReducer()) }
    }

    fun onProductValueCounterChanged(itemCount: Int) {
        // The count is written to both the cache and newRequest before the price and warning are
        // computed.
        cachedServiceProductCount = itemCount
        newRequest.serviceProductCount = itemCount

        cachedService?.let {
            val isFastTicketCreation = it.isFastTicketCreation

            val count = when (cachedServiceProductCount) {
                null, -1 -> 1
                else -> cachedServiceProductCount!!
            }
            val price = it.price * count
            // Worked example: with a minimum of 2 and a maximum of 5, a count of 6 or 1 shows the
            // warning, and a count of 3 does not.
            val warningVisible = cachedServiceProductCount!! > it.productMaxCount
                    || cachedServiceProductCount!! < it.productMinCount

            intent { reduceProductValueCounter(isFastTicketCreation, price, warningVisible) }
        }
    }

    fun sendRequest() {
        newRequest.serviceId = cachedServiceId
        newRequest.description = description
        newRequest.dynamicFields = dynamicFieldList
        cachedService?.let {
            // The range check applies only when productMinCount is not -1. For example, with a
            // range of 1 to 10 and a count of 0, the error is shown and nothing is sent.
            if (it.productMinCount != -1 &&
                (newRequest.serviceProductCount < it.productMinCount || newRequest.serviceProductCount > it.productMaxCount)
            ) {
                showError(
                    App.context.getString(
                        R.string.request_quantity_error,
                        it.productMinCount,
                        it.productMaxCount
                    )
                )
                return
            }
        }
        // Reached only past the range check, so a count of 0 or below becomes 1 either when the
        // service has no minimum or when no service is cached.
        if (newRequest.serviceProductCount <= 0) {
            newRequest.serviceProductCount = 1
        }
        // A slot reservation is attached only for calendar services with a selected date and a
        // time that has both ends set.
        if (newRequest.service.isWithCalendar && cachedSelectedTimeSlot != null) {
            val timeSlot = TimeSlot(cachedSelectedTimeSlot?.from, cachedSelectedTimeSlot?.to)
            if (cachedSelectedDatesTimeSlot != null && timeSlot.from != null && timeSlot.to != null) {
                newRequest.slotReservationForm = DateRequest(
                    cachedSelectedDatesTimeSlot!!.date,
                    timeSlot.from,
                    timeSlot.to
                )
            }
        }
        // Validation runs after the slot is attached and before files, so a failed check adds no
        // files to newRequest.
        val isValid = newRequest.validateRequestDynamicFields()
        // Photos and documents are added to newRequest only when validation passes.
        if (isValid && !photoList.isEmpty()) {
            for (photo in photoList) {
                newRequest.addPhoto(photo)
            }
        }
        if (isValid && !documentList.isEmpty()) {
            for (doc in documentList) {
                newRequest.addFile(doc)
            }
        }
        if (isValid) {
            createRequest()
        } else {
            intent {
                sendRequestErrorBlock()
            }
        }
    }

    private fun createRequest() {
        requestModel.createRequest(
            newRequest,
            { request: Request? ->
                cachedRequestId = request?.id ?: -1
                intent { createRequestSuccess(cachedRequestId!!) }
            },
            { error: ErrorModelNew ->
                showError(error.message)
                handleError(error)
            })
    }

    fun launchReviewFlow(activity: FragmentActivity) {
        val reviewFlow = reviewUseCase.requestReview
        // The three callbacks passed to requestReview, in order, are: hide the success dialog, go
        // back, and hand an error to handleError.
        reviewFlow(activity, { hideSuccessDialog() }, {
            activity.onBackPressedDispatcher.onBackPressed()
        }, { handleError(it) })
    }

    fun hideSuccessDialog() {
        val localRepository = LocalRepository.getInstance()
        val isAppReviewDialogShown = localRepository.isAppReviewDialogShown
        val timeToAskReview = localRepository.askToReviewDate

        val currentDate = Calendar.getInstance()
        // askToReviewDate is read as epoch milliseconds, and the review is due once the current
        // time is past it.
        val needShow = currentDate.time.after(Date(timeToAskReview))

        intent {
            reduce(HideSuccessDialogReducer)
        }

        // The success dialog is hidden in either case. The review dialog opens only once, because
        // showReviewDialog sets the stored flag.
        if (needShow && !isAppReviewDialogShown) {
            showReviewDialog(localRepository)
        }
    }

    private fun showReviewDialog(localRepository: LocalRepository) {
        intent {
            showReviewDialogReduce()
        }
        // The flag is persisted so that later calls to hideSuccessDialog never show the review
        // dialog again.
        localRepository.isAppReviewDialogShown = true
    }

    fun hideReviewDialog(activity: FragmentActivity) {
        intent {
            reduce(HideReviewDialogReducer)
        }
        // Closing the review dialog also navigates back from the screen.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    fun hideErrorDialog() {
        intent {
            reduce(HideErrorDialogReducer)
        }
    }

    private fun showError(errorMessage: String?) {
        intent { showErrorReduce(errorMessage) }
    }

    fun showDateSlotSelector(activity: FragmentActivity) {
        cachedDateTimeSlotList?.let {
            // The picker receives the loaded slot list, and the year, month and day it returns are
            // passed on to onDateSelected.
            DatePickerDialogHelper.showDatePicker(activity, it) { view, year, month, day ->
                onDateSelected(year, month, day)
            }
        }
    }

    fun showTimeSlotSelector() {
        intent { reduce(timeSlotSelectorReducer()) }
    }

    fun hideTimeSlotSelector() {
        intent { reduce(HideTimeSlotSelectorReducer) }
    }

    private fun loadTimeSlots(serviceId: Long, onSuccess: (List<DatesTimeSlot>) -> Unit) {
        // Worked example: the requested range starts now and ends six months later at the same
        // time of day, both formatted by DatesHelper.
        val dateFrom = java.util.Calendar.getInstance()
        val dateTo = java.util.Calendar.getInstance()
        dateTo.add(java.util.Calendar.MONTH, 6)

        serviceModel.getTimeSlots(
            serviceId,
            DatesHelper.getDateForRequestDetail(dateFrom.time),
            DatesHelper.getDateForRequestDetail(dateTo.time),
            { items ->
                cachedDateTimeSlotList = items
                onSuccess.invoke(items)
            },
            { error ->
                intent { reduceTimeSlotsGone() }
                handleError(error)
            })
    }

    /**
     * A null slot, or a slot with null ends, renders each missing end as the text "null".
     */
    internal fun getTimeSlotString(timeSlot: TimeSlot?): String =
        "${timeSlot?.from} - ${timeSlot?.to}"

    private fun onDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // set changes only the date, so the time of day stays at the current moment; only the
        // formatted date is compared below.
        calendar.set(year, month, day)
        val formattedDate = DatesHelper.getFormattedServerDate(calendar.time)
        cachedSelectedDatesTimeSlot =
            cachedDateTimeSlotList?.firstOrNull { it.date == formattedDate }
        // Picks the first time of the chosen date; an entry with no times selects none.
        cachedSelectedTimeSlot = cachedSelectedDatesTimeSlot?.times?.firstOrNull()
        cachedTimeSlotStringsList = cachedSelectedDatesTimeSlot?.times?.map {
            "${it.from} - ${it.to}"
        } ?: emptyList()

        intent { reduce { dateSelectedReducer(formattedDate, this@NewRequestViewModel) } }
    }

    fun onTimeSelected(timeSlot: String) {
        // Parses the "from - to" text built in setTimeSlotFragment back into a TimeSlot.
        cachedSelectedTimeSlot = StringsHelper.getTimeSlotFromString(timeSlot)
        intent { reduce { timeSelectedReducer(this@NewRequestViewModel, timeSlot) } }
    }

    fun onReceiverToggleClicked(newValue: Boolean) {
        intent { reduce { receiverToggleReducer(newValue) } }
    }

    fun showImagePicker(activity: FragmentActivity) {
        checkGalleryAndCameraPermissions(activity)
    }

    fun openImagePicker() {
        // Worked example: with 2 photos attached, the picker may return at most 3 more.
        val canSelectImagesCount = MAX_FILE_COUNT - photoList.size
        intent { postOpenImagePickerEffect(canSelectImagesCount) }
    }

    private fun checkGalleryAndCameraPermissions(activity: FragmentActivity) {
        val permissionsChecker = PermissionsChecker(activity.applicationContext)
        // When PermissionsChecker reports the list as denied, a side effect asks for the
        // permissions instead of opening the picker.
        if (permissionsChecker.permissionsDenied(permissionsList)) {
            openPermissionsActivity()
        } else {
            openImagePicker()
        }
    }

    private fun openPermissionsActivity() {
        intent {
            postSideEffect(
                NewRequestSideEffect.OpenPermissionsActivity(
                    permissionsList,
                    R.string.permissions_string_camera_and_storage_help_text
                )
            )
        }
    }

    /**
     * A getter, so the list is rebuilt on each access. From Android 13 (TIRAMISU) onward it asks
     * for the granular media permissions plus the camera.
     */
    private val permissionsList: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

    companion object {
        /**
         * Caps photos and documents separately, and sets how many images the picker may offer.
         */
        const val MAX_FILE_COUNT = 5
    }
}
