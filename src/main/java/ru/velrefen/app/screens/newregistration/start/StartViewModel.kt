/*
 * Runs the start screen's launch sequence and turns push-notification extras into a navigation
 * Bundle for the main screen. The launch sequence goes from init to the version check, then
 * continueLogin, an optional router probe, getInstance, an instance lookup, the toggle list,
 * registration settings and openScreen. From there it goes to startNewRegistration or
 * startOldRegistration, a status call, and finally one posted navigation event. Each step starts
 * the next from inside a callback, so the chain itself fixes the order. authSettings is the only
 * state carried along it, and notificationBundle is written by setBundleFromNotification and read
 * back by getNotificationBundle.
 */
package ru.velrefen.app.screens.newregistration.start

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.velrefen.App
import ru.velrefen.BuildConfig
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.screens.bills.BillsTabFragment
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.domain.CheckVersionViewModelOperations
import ru.velrefen.modern.domain.StartViewModelOperations
import ru.velrefen.modern.domain.data.repository.AppVersionRepository
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.notifications.PushAttributes
import ru.velrefen.utils.correctPhoneWithoutPlus
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * Each step reports through MutableLiveData.postValue rather than returning a value, so the
 * callbacks, including the one run on the router-probe thread, can finish off the main thread and
 * observers still get the event.
 */
class StartViewModel @Inject constructor(
    private val appVersionRepository: AppVersionRepository,
    private val configManager: ConfigurationManager,
    loginModel: LoginModelOperations,
) : BaseViewModel(loginModel),
    StartViewModelOperations,
    CheckVersionViewModelOperations {
    /**
     * Stays null until loadRegistrationSettings receives non-null settings, and openScreen
     * branches on whether it has been set.
     */
    private var authSettings: AuthSettings? = null
    /**
     * Holds the Bundle built by the last setBundleFromNotification call until
     * getNotificationBundle reads it; it is null before any notification is handled.
     */
    private var notificationBundle: Bundle? = null

    /**
     * Each of these is a one-shot navigation signal that the screen observes; only one of them is
     * posted per pass through the launch chain.
     */
    val navigateToPinCode = MutableLiveData<Boolean>()
    val navigateToInputPhone = MutableLiveData<Boolean>()
    val navigateToMainScreen = MutableLiveData<Boolean>()
    val navigateToDemonstration = MutableLiveData<Boolean>()
    val navigateToLoginActivity = MutableLiveData<Boolean>()
    val errorFindUser = MutableLiveData<Boolean>()
    /**
     * Carries the token from the status response, or an empty string when the response has none.
     */
    val navigateToReregistration = MutableLiveData<String>()
    val onPhoneActivity = MutableLiveData<Boolean>()
    /**
     * Written only when the server says an update is required, and exposed read-only through
     * checkVersionResult.
     */
    private val _checkVersionResult = MutableLiveData<CheckVersionResult>()
    val checkVersionResult: LiveData<CheckVersionResult>
        get() = _checkVersionResult

    /**
     * The entry point of the launch chain; nothing else starts until the version check answers.
     */
    override fun init() {
        startCheckVersion()
    }

    /**
     * Has three outcomes: an update-required result is posted for the screen and the chain stops,
     * a null result shows an error message and stops, and any other result continues the login.
     */
    override fun startCheckVersion() {
        appVersionRepository.checkVersion(
            callback = { result ->
                if (result != null && result.updateRequired) {
                    _checkVersionResult.postValue(result)
                } else if (result == null) {
                    iconMessage.postValue(ErrorModelNew())
                } else {
                    continueLogin()
                }
            }
        ) {
            // Transport or response failures go to the base class error display, and continueLogin
            // is not reached.
            showResponseError(it)
        }
    }

    /**
     * The stored isMoe flag decides whether a router endpoint is probed before the instance
     * lookup; both paths end in getInstance.
     */
    override fun continueLogin() {
        val isMoe = LocalRepository.getInstance().isMoe()
        if (isMoe) {
            checkAvailableRouter()
        } else {
            getInstance()
        }
    }

    /**
     * Overwrites the endpoint, the registered phone with its paired value, and the PIN in
     * LocalRepository with fixed values.
     */
    fun focalTestUser() {
        LocalRepository.getInstance().setEndpoint("https://test-server.example")
        LocalRepository.getInstance()
            .setRegistered(
                "+71234567890",
                "SlNXWnNRRwUODAsJAiYqOTouK3-H-HN3fDs2Kzc1PSc2N10IAQAGBlw"
            )
        LocalRepository.getInstance().setPinCode("1111")
    }

    /**
     * The brand-name lookup is used when a router context is set and the stored endpoint does not
     * contain "appreview". Otherwise a stored phone selects the phone lookup. For example, with
     * routerContext set and an "appreview" endpoint plus a saved phone, instancesByPhone runs.
     */
    override fun getInstance() {
        if (App.routerContext.isNotEmpty() && !SharedPreferencesHelper.getEndpoint()
                .contains("appreview")
        ) {
            getInstanceByBrandName()
        } else {
            if (LocalRepository.getInstance().getUserPhone() != null) {
                instancesByPhone()
            } else {
                getInstanceByBrandName()
            }
        }
    }

    /**
     * BuildConfig.ROUTER_ENDPOINT must have at least one entry, or servers[0] throws
     * IndexOutOfBoundsException. The first entry is set as the router before the probe starts.
     */
    override fun checkAvailableRouter() {
        val servers = BuildConfig.ROUTER_ENDPOINT.toList()
        RetrofitManager.setNewRouterAPI(servers[0])
        // The probe runs on a new thread, and getInstance is then called from that thread after
        // the loop.
        Thread {
            // Locks on this ViewModel, so two overlapping calls run their loops one after the
            // other.
            synchronized(this) {
                // Try each router endpoint until one reports as available
                var founded = false
                for (s in servers) {
                    // Once a success callback has set founded, later endpoints are skipped, and
                    // the success callback resets the router to the endpoint that answered.
                    if (!founded) {
                        RetrofitManager.setNewRouterAPI(s)
                        loginModel.checkAvailableRouter(
                            callback = {
                                RetrofitManager.setNewRouterAPI(s)
                                founded = true
                            }, errorCallback = {
                                founded = false
                            }
                        )
                    }
                }
                getInstance()
            }
        }.start()
    }

    /**
     * Looks up instances by the router API key and App.routerContext. On success it loads the
     * toggle list and then the registration settings. If the instance lookup fails it still goes
     * to openScreen, using whatever authSettings holds.
     */
    override fun getInstanceByBrandName() {
        loginModel.getInstancesByBrandName(
            configManager.getApplicationSettings().routerSettings.apiKey,
            App.routerContext,
            callback = {
                loginModel.loadToggleList(
                    callback = {
                        loadRegistrationSettings()
                    },
                    errorCallback = {
                        if (it.errorCode != "LICENCE_CHECK_FAILED") {
                            // Any toggle-list error except LICENCE_CHECK_FAILED still lets the
                            // chain continue; that code goes to handleError and the chain stops.
                            loadRegistrationSettings()
                        } else handleError(it)
                    }
                )
            },
            errorCallback = {
                openScreen()
            }
        )
    }

    /**
     * Works like getInstanceByBrandName but keys the lookup on the stored phone, passed through
     * correctPhoneWithoutPlus.
     */
    override fun instancesByPhone() {
        loginModel.getInstancesByPhone(
            correctPhoneWithoutPlus(LocalRepository.getInstance().getUserPhone()),
            callback = {
                loginModel.loadToggleList(
                    callback = {
                        loadRegistrationSettings()
                    },
                    errorCallback = {
                        if (it.errorCode != "LICENCE_CHECK_FAILED") {
                            loadRegistrationSettings()
                        } else handleError(it)
                    }
                )
            },
            errorCallback = {
                openScreen()
            }
        )
    }

    override fun loadRegistrationSettings() {
        // The loading indicator stays on until either callback answers.
        isLoading(true)
        loginModel.getRegistrationSettings(
            onResult = {
                if (it != null) {
                    // Kept for openScreen, and the auth mode is also stored in
                    // SharedPreferencesHelper.
                    authSettings = it
                    SharedPreferencesHelper.setAuthMode(it.authMode)
                }
                // Without settings the stored auth mode decides.
                openScreen()
                isLoading(false)
            },
            onError = {
                isLoading(false)
                showIconMessage(it)
            }
        )
    }

    /**
     * When settings were loaded, only the three NEW_* auth modes lead to the new registration flow
     * and every other mode leads to the old one. Without settings, isMoeAuth or isCommonAuth
     * decides.
     */
    override fun openScreen() {

        if (authSettings != null) {
            when (authSettings!!.authMode) {
                AuthMode.NEW_WITHOUT_SECOND_FACTOR_AUTH,
                AuthMode.NEW_WITH_SECOND_FACTOR_AUTH,
                AuthMode.NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED -> startNewRegistration()
                else -> startOldRegistration()
            }
        } else if (isMoeAuth() || isCommonAuth()) startNewRegistration()
        else startOldRegistration()
    }

    /**
     * The new-flow status check: a required reregistration wins over nextScreen, and any error
     * posts errorFindUser. A missing phone is sent as an empty string.
     */
    override fun getStatus() {
        loginModel.getStatus(
            phone = LocalRepository.getInstance().getUserPhone() ?: "",
            callback = {
                if (it != null && it.reregistrationRequired) {
                    navigateToReregistration.postValue(it.token ?: "")
                } else {
                    nextScreen()
                }
            },
            errorCallback = {
                errorFindUser.postValue(true)
            }
        )
    }

    /**
     * The old-flow status check ignores the response content, so any successful answer opens the
     * main screen.
     */
    override fun getStatusOld() {
        loginModel.getStatus(
            phone = LocalRepository.getInstance().getUserPhone() ?: "",
            callback = {
                navigateToMainScreen.postValue(true)
            },
            errorCallback = {
                errorFindUser.postValue(true)
            }
        )
    }

    /**
     * Reads the id, uuid and type from either the raw push keys or the MainActivity extras, then
     * stores the matching navigation Bundle.
     */
    override fun setBundleFromNotification(bundle: Bundle) {
        // "0" marks a missing id so that the long extra can take over below.
        var entityId = bundle.getString("entityId") ?: "0"
        val entityUUID = bundle.getString("entityUuid") ?: bundle.getString("MainActivity.ENTITY_UUID_TO_OPEN_EXTRA")
        val gettingentityId = bundle.getLong("MainActivity.ENTITY_ID_TO_OPEN_EXTRA")
        // For example, a bundle with no "entityId" but an ENTITY_ID_TO_OPEN_EXTRA of 42 gives
        // entityId "42". An explicit "entityId" always takes priority over the extra.
        if (entityId == "0" && gettingentityId != 0L) {
            entityId = gettingentityId.toString()
        }
        val type = bundle.getString("type") ?: PushAttributes.Type.UNDEFINED.toString()
        // Enum valueOf throws IllegalArgumentException for a name that is not a constant, so an
        // unrecognised type falls back to UNDEFINED.
        val typeId = try {
            PushAttributes.Type.valueOf(type)
        } catch (e: Exception) {
            e.printStackTrace()
            PushAttributes.Type.UNDEFINED
        }

        // UNDEFINED and any other unmatched type yield an empty Bundle, which still replaces any
        // previous notificationBundle.
        val bundleIntent = when (typeId) {
            PushAttributes.Type.TICKET -> makeTicketIntent(entityId)
            PushAttributes.Type.TICKET_MESSAGE -> makeTicketMessageIntent(entityId)
            PushAttributes.Type.NEWS -> makeNewsIntent(entityId, entityUUID)
            PushAttributes.Type.NEWS_COMMENT -> makeNewsCommentIntent(entityId)
            PushAttributes.Type.BILL -> makeBillIntent(entityId)
            PushAttributes.Type.BILLS -> makeBillsIntent()
            PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES -> makePersonalAccountUtilitiesIntent(
                entityId
            )
            PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS -> makePersonalAccountRepairsIntent(
                entityId
            )
            PushAttributes.Type.METERS_CONFIGURATION_ITEM -> makeMetersConfigurationItemIntent(
                entityId
            )
            PushAttributes.Type.METER_VALUE_FIRST_DATE -> makeMetersFirstDate(
                entityId
            )
            PushAttributes.Type.NEW_DOCUMENT -> makeNewDocumentIntent()
            else -> Bundle()
        }
        notificationBundle = bundleIntent
    }

    override fun getNotificationBundle(): Bundle? {
        return notificationBundle
    }

    /**
     * An empty or missing PIN sends the user to phone input; otherwise the PIN screen opens.
     */
    override fun nextScreen() {
        val pinCode = LocalRepository.getInstance().getPinCode()
        if (pinCode.isNullOrEmpty())
            navigateToInputPhone.postValue(true)
        else
            navigateToPinCode.postValue(true)
    }

    /**
     * Unregistered users go straight to the phone screen without a status call.
     */
    override fun startNewRegistration() {
        if (LocalRepository.getInstance().isRegistered())
            getStatus()
        else onPhoneActivity.postValue(true)
    }

    /**
     * Unregistered users in the old flow are shown the demonstration screen instead.
     */
    override fun startOldRegistration() {
        if (LocalRepository.getInstance().isRegistered())
            getStatusOld()
        else
            navigateToDemonstration.postValue(true)
    }

    /**
     * Every make*Intent builder sets OPEN_FROM_PUSH_EXTRA and the type name, and encodes
     * destinations as enum ordinals, so reordering those enums changes where the main screen
     * lands. String.toLong throws NumberFormatException for an id that is not numeric.
     */
    override fun makeTicketIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.TICKET.toString())
            putInt(
                "MainActivity.SCREEN_NAVIGATION_EXTRA",
                PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
            )
            // Tab 0 here and tab 1 in makeTicketMessageIntent are the only difference between the
            // two ticket bundles.
            putInt("MainActivity.TAB_NAVIGATION_EXTRA", 0)
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    override fun makeTicketMessageIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.TICKET_MESSAGE.toString())
            putInt(
                "MainActivity.SCREEN_NAVIGATION_EXTRA",
                PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
            )
            putInt("MainActivity.TAB_NAVIGATION_EXTRA", 1)
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    override fun makeNewsIntent(entityId: String, entityUuidStr: String?): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.NEWS.toString())
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.DASHBOARD.ordinal
            )
            putInt(
                "MainActivity.TAB_NAVIGATION_EXTRA",
                232
            )
            // The id is skipped when it is the literal text "null". The uuid below is written
            // through a string template, so a null uuid is stored as the text "null".
            if (entityId != "null") {
                putLong(
                    "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                    entityId?.toLong() ?: 0L
                )
            }
            putString(
                "MainActivity.ENTITY_UUID_TO_OPEN_EXTRA",
                "$entityUuidStr"
            )
        }
        return localBundle
    }

    override fun makeNewsCommentIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.NEWS_COMMENT.toString())
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.DASHBOARD.ordinal
            )
            putInt(
                "MainActivity.TAB_NAVIGATION_EXTRA",
                235
            )
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    override fun makeBillIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.BILL.toString())
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putInt(
                "MainActivity.TAB_NAVIGATION_EXTRA",
                BillsTabFragment.Tabs.BILLS.ordinal
            )
            // The fixed value 546 is stored as the inner section for a single bill.
            putInt(
                "MainActivity.INNER_SECTION_NAVIGATION_EXTRA",
                546
            )
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    /**
     * Unlike makeBillIntent, this carries no entity id and no inner section, only the bills
     * section and tab.
     */
    override fun makeBillsIntent(): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.BILLS.toString())
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putInt(
                "MainActivity.TAB_NAVIGATION_EXTRA",
                BillsTabFragment.Tabs.BILLS.ordinal
            )
        }
        return localBundle
    }

    override fun makePersonalAccountUtilitiesIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString(
                "type",
                PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES.toString()
            )
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putInt(
                "MainActivity.TAB_NAVIGATION_EXTRA",
                BillsTabFragment.Tabs.SUMMARY.ordinal
            )
            // The PaymentInfo.Type ordinal picks the payment kind within the summary tab; the
            // repairs builder below differs only in using REPAIR.
            putInt(
                "MainActivity.INNER_SECTION_NAVIGATION_EXTRA",
                PaymentInfo.Type.UTILITIES.ordinal
            )
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    override fun makePersonalAccountRepairsIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString(
                "type",
                PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS.toString()
            )
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putInt(
                "MainActivity.TAB_NAVIGATION_EXTRA",
                BillsTabFragment.Tabs.SUMMARY.ordinal
            )
            putInt(
                "MainActivity.INNER_SECTION_NAVIGATION_EXTRA",
                PaymentInfo.Type.REPAIR.ordinal
            )
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    override fun makeMetersConfigurationItemIntent(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString(
                "type",
                PushAttributes.Type.METERS_CONFIGURATION_ITEM.toString()
            )
            // The meter builders set only the bottom section and the entity id, with no tab.
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.COUNTERS.ordinal
            )
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    override fun makeMetersFirstDate(entityId: String): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString(
                "type",
                PushAttributes.Type.METER_VALUE_FIRST_DATE.toString()
            )
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.COUNTERS.ordinal
            )
            putLong(
                "MainActivity.ENTITY_ID_TO_OPEN_EXTRA",
                entityId?.toLong() ?: 0L
            )
        }
        return localBundle
    }

    /**
     * This bundle has no entity id; the dashboard tab is given as the fixed value 547.
     */
    override fun makeNewDocumentIntent(): Bundle {
        val localBundle = Bundle()
        localBundle.apply {
            putBoolean("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putString("type", PushAttributes.Type.NEW_DOCUMENT.toString())
            putInt(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.DASHBOARD.ordinal
            )
            putInt("MainActivity.TAB_NAVIGATION_EXTRA", 547)
        }
        return localBundle
    }
}
