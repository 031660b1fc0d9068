/*
 * Runs the app's main screen: a bottom section bar, a back stack of PlaceholderFragment screens in
 * R.id.content, and a sliding panel used for second-factor login. onCreate wires the views, the
 * controller, the FCM token fetch and the SDK configuration, and onPostCreate picks the first
 * section. In onResume the view model's version-check result decides whether to route the push
 * navigation bundle and the launch intent extras. The back stack's top entry, read through
 * lastFragment, drives the title, menu, tabs, back arrow, bottom-bar visibility and which fragment
 * receives badge, request and Google Pay callbacks. Static helpers build the intents whose extras
 * are consumed later in handleIntent and initNavigationBundle.
 */
package ru.velrefen.app.screens.main

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.screens._base.TabsView
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity
import ru.velrefen.app.screens.bills.BillsTabFragment
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment
import ru.velrefen.app.screens.dashboard.NewVersionAvailableDialog
import ru.velrefen.app.screens.documents.DocumentsListActivity
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment
import ru.velrefen.app.screens.meters.input.MeterInputFragment
import ru.velrefen.app.screens.meters.list.MeterListFragment
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment
import ru.velrefen.app.screens.requests.list.RequestsFragment
import ru.velrefen.app.screens.search.GlobalSearchFragment
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.databinding.ActivityMainBinding
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Debts
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestsNotification
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.DeviceHelper
import ru.velrefen.helpers.ImagesHelper
import ru.velrefen.helpers.InputsHelper
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.ui.navigation.PersonalData
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew
import ru.velrefen.modern.ui.screens.main.MainViewModel
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.UserAgentManager
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainViewOperations {
    /**
     * Intent extra keys, push screen ids and static entry points that let other screens and
     * fragments start or poke this activity.
     */
    companion object {
        /**
         * Used both as the log tag and as the fragment tag for the second-factor chooser placed in
         * the sliding panel.
         */
        val TAG: String = MainActivity::class.java.name
        /**
         * The keys from here to OPEN_FROM_PUSH_EXTRA, except NAVIGATION_BUNDLE_EXTRA, are read
         * from the inner bundle stored under NAVIGATION_BUNDLE_EXTRA; section, tab, screen and
         * payment-type values in it are enum ordinals or screen ids.
         */
        const val SCREEN_NAVIGATION_EXTRA = "MainActivity.SCREEN_NAVIGATION_EXTRA"
        const val INNER_SECTION_NAVIGATION_EXTRA = "MainActivity.INNER_SECTION_NAVIGATION_EXTRA"
        const val BOTTOM_SECTION_NAVIGATION_EXTRA = "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA"
        const val TAB_NAVIGATION_EXTRA = "MainActivity.TAB_NAVIGATION_EXTRA"
        const val ENTITY_ID_TO_OPEN_EXTRA = "MainActivity.ENTITY_ID_TO_OPEN_EXTRA"
        const val ENTITY_UUID_TO_OPEN_EXTRA = "MainActivity.ENTITY_UUID_TO_OPEN_EXTRA"
        const val NAVIGATION_BUNDLE_EXTRA = "MainActivity.NAVIGATION_BUNDLE_EXTRA"
        const val OPEN_FROM_PUSH_EXTRA = "MainActivity.OPEN_FROM_PUSH_EXTRA"
        /**
         * Compared with the TAB_NAVIGATION_EXTRA value when the dashboard section is routed from a
         * navigation bundle; both advert ids open AdvertDetailsActivity with the whole bundle.
         */
        const val ADVERT_SCREEN_ID = 232
        const val ADVERT_COMMENTS_SCREEN_ID = 235
        const val INVOICE_SCREEN_ID = 546
        const val DOCUMENTS_SCREEN_ID = 547
        /**
         * If the launch intent carries any string under this key and the controller reports isMoe
         * as false, onPostCreate opens the bills section instead of the dashboard.
         */
        const val START_BILLS = "START_BILLS"
        /**
         * Set only by the companion intent builders; handleIntent removes each of these once acted
         * on so a later resume does not act again.
         */
        private const val NEED_OPEN_NAVIGATION_SECTION = "NEED_OPEN_NAVIGATION_SCREEN_ID"
        private const val REQUEST_ID_TO_OPEN = "REQUEST_ID_TO_OPEN"
        const val EXTRA_FOCUSED_ADDRESS_ID = "MainActivity.EXTRA_FOCUSED_ADDRESS_ID"
        const val EXTRA_FOCUSED_SERVICE_ID = "MainActivity.EXTRA_FOCUSED_SERVICE_ID"
        /**
         * Static copy of the last created instance's resources; until onCreate has run it is null
         * and setLanguage then only changes the default Locale.
         */
        var mResources: Resources? = null

        /**
         * Country equals the language code except for "en", which maps to US: "ru" gives ru_RU and
         * "en" gives en_US. A null code changes nothing.
         */
        fun setLanguage(languageCode: String?) {
            languageCode?.also { language ->
                val country = if (language == "en") "US" else language
                val locale = Locale(language, country)
                Locale.setDefault(locale)
                val config = mResources?.configuration
                config?.setLocale(locale)

                mResources?.updateConfiguration(config, mResources?.displayMetrics)
            }
        }

        /**
         * Lets any fragment hosted here ask the controller to reload bottom-bar badges; it does
         * nothing for a null fragment, another host activity, or after onDestroy has cleared the
         * controller.
         */
        fun refreshBadges(fragment: Fragment?) {
            if (fragment == null || fragment.activity !is MainActivity) return
            val activity = fragment.activity as MainActivity?
            activity?.controller?.refreshBadges()
        }

        fun refreshRequestsBadge(fragment: Fragment?) {
            if (fragment == null || fragment.activity !is MainActivity) return
            val activity = fragment.activity as MainActivity?
            activity?.controller?.refreshRequestsBadge()
        }

        /**
         * Starts the activity in a fresh task that replaces any existing one; with no extras,
         * onPostCreate shows the dashboard.
         */
        fun open(context: Context) {
            context.startActivity(
                Intent(context, MainActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }

        /**
         * When a navigation bundle is given, isOpenFromPush becomes true, so onPostCreate skips
         * the default dashboard and initNavigationBundle picks the section in onResume instead.
         */
        fun openWithoutAnimation(context: Context, navigationBundle: Bundle?) {
            val intent = Intent(
                context,
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (navigationBundle != null) {
                intent.putExtra(NAVIGATION_BUNDLE_EXTRA, navigationBundle)
            }
            context.startActivity(intent)
        }

        /**
         * SINGLE_TOP lets an instance already on top receive the intent in onNewIntent; the
         * section is then selected by handleIntent on the next resume.
         */
        fun getOpenNavigationScreenIntent(section: NavigationSections?, context: Context?): Intent {
            return Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(NEED_OPEN_NAVIGATION_SECTION, section)
                .putExtra("ServicesFragment.EXTRA_NEED_OPEN_ROOT", true)
        }


        /**
         * No launch flags are set, so a new instance starts on the dashboard with
         * PersonalData.route passed under the dashboard start-destination key.
         */
        fun getPhoneNumberScreenIntent(context: Context?): Intent {
            val section = NavigationSections.DASHBOARD
            return Intent(context, MainActivity::class.java)
                .putExtra(NEED_OPEN_NAVIGATION_SECTION, section)
                .putExtra("DashboardFragmentNewStartDestination", PersonalData.route)
        }

        /**
         * Carries the chosen service, its configuration item and whether it is a category together
         * with the section to select; the service extras are only passed along, not read in this
         * class.
         */
        fun getNavigationPopularServiceIntent(
            section: NavigationSections?,
            context: Context?,
            configurationItem: ConfigurationItem,
            service: Service
        ): Intent {
            return Intent(
                context,
                MainActivity::class.java
            ).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.putExtra("serviceId", service.id)
                it.putExtra("cachedConfigurationItem", configurationItem)
                it.putExtra("ServiceInfoActivity.SERVICE", service)
                it.putExtra("ServicesFragment.EXTRA_NEED_OPEN_CATEGORY", service.isCategory)
                it.putExtra("ServicesFragment.EXTRA_NEED_OPEN_ROOT", false)
                it.putExtra(NEED_OPEN_NAVIGATION_SECTION, section)
            }
        }

        /**
         * CLEAR_TOP removes activities above an existing instance; handleIntent then opens the
         * request info screen for any id of 0 or more.
         */
        fun getRequestOpenIntent(requestId: Long, context: Context?): Intent {
            return Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(REQUEST_ID_TO_OPEN, requestId)
        }

        /**
         * Minimum drop in visible window height, in pixels, treated as the keyboard appearing; see
         * onKeyboardStateChanged.
         */
        const val MIN_KEYBOARD_HEIGHT_PX = 150
    }

    /**
     * Created in onCreate only if absent and nulled in onDestroy; every use goes through a safe
     * call, so callbacks arriving after destruction are dropped.
     */
    private var controller: MainControllerOperations<MainViewOperations>? = null

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var notificationsModel: NotificationsModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    private var viewModel: MainViewModel? = null
    /**
     * Last navigation bundle read from the intent; it is also handed to the second-factor chooser
     * so that screen gets the same push data.
     */
    private var notificationBundle: Bundle? = null
    /**
     * Zero means no height has been measured yet, so the first layout pass only records a value
     * and never toggles the bottom bar.
     */
    private var lastVisibleDecorViewHeight = 0

    private var _binding: ActivityMainBinding? = null
    /**
     * Throws if read before getLayoutView or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Inflates the binding and returns its root; binding is usable only after this has run.
     */
    override fun getLayoutView(): View {
        _binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    var mainIcon: View? = null
        private set
    var tabLayout: TabLayout? = null
        private set
    /**
     * Holds the exact instance that was registered, because the backStackChangedListener getter
     * builds a new object on every access and removal needs the same reference.
     */
    private var onBackStackChangedListener: FragmentManager.OnBackStackChangedListener? = null
    private var decorView: View? = null
    /**
     * Reused on every global layout callback instead of allocating a new Rect each time.
     */
    private val windowVisibleDisplayFrame = Rect()
    /**
     * Non-null when the launch intent asked to start on bills; read once in onPostCreate.
     */
    private var flagPayment: String? = null

    /**
     * Order matters: the binding views, controller and listeners must exist before onPostCreate
     * selects a section and before onResume starts observing the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mResources = baseContext.resources
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // Every section tapped in the bottom bar is pushed onto the back stack through
        // showSelectedSectionFragment.
        binding.tabsNavigation.setSelectedSectionListener { section: NavigationSections, sectionFragment: PlaceholderFragment ->
            showSelectedSectionFragment(
                section,
                sectionFragment
            )
        }

        // The panel starts hidden and is expanded only by onSecondFactorChooser; any panel state
        // change hides the soft keyboard.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        binding.slidingLayout.setChangeStateListener{ hideKeyboard() }

        mainIcon = binding.mainIcon
        tabLayout = binding.requestsTabs
        // Stored before registration so addSubFragment can later remove this same instance.
        onBackStackChangedListener = backStackChangedListener
        supportFragmentManager.addOnBackStackChangedListener(
            onBackStackChangedListener!!
        )

        if (controller == null) controller = MainController(userModel, notificationsModel, loginModel)
        // The flag tells the controller whether the activity is being recreated from saved state.
        controller?.onTakeView(this, savedInstanceState != null)

        mResources = baseContext.resources
        // Starts the FCM token request; the result arrives later in a listener and is sent through
        // the controller.
        Runnable { initFCMNotification() }.run()

        flagPayment = intent.getStringExtra(START_BILLS)
        setCurrentLocales()

        // Configures the SDK with the stored auth token, endpoint, user agent, app version,
        // language, locale and currency; missing language, locale or currency values are passed as
        // empty strings.
        VelrefenSdkConfigManager.Builder()
            .setApplicationContext(App.context)
            .setApplicationId("ru.velrefen.mosobleirc.android")
            .setPackageName("ru.velrefen")
            .setAuthToken(LocalRepository.getInstance().authToken)
            .setBaseUrl(LocalRepository.getInstance().endpoint)
            .setUserAgent(UserAgentManager.getUserAgent(App.context, "ru.velrefen.mosobleirc.android"))
            .setAppVersion(DeviceHelper.getAppVersion(App.context))
            .setCurrentLanguage(SharedPreferencesHelper.currentLanguage ?: "")
            .setCurrentLocale(LocalRepository.getCurrentLocale() ?: "")
            .setCurrency(LocalRepository.getCurrencyCode() ?: "")
            .build()
    }

    /**
     * Chooses the first screen: bills when flagPayment is set and isMoe is false; otherwise,
     * unless launched with a navigation bundle, the dashboard on a fresh start or the restored top
     * fragment after recreation.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (flagPayment != null && controller?.isMoe == false) {
            selectSection(NavigationSections.BILLS)
            return
        } else {
            if (!isOpenFromPush) {
                val fragment: PlaceholderFragment?
                if (savedInstanceState == null) {
                    fragment = selectSection(NavigationSections.DASHBOARD)
                } else {
                    // After recreation the fragment manager already restored the back stack, so
                    // the top entry is reused and only the toolbar, tabs and bottom bar are set up
                    // again.
                    fragment = lastFragment
                    setupScreen(fragment)
                }
                updateBackItem(fragment)
            }
        }
        initKeyboardListener()
    }

    override fun onDestroy() {
        controller?.onLossView()
        controller = null
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Observers are registered with this activity as owner on each resume; earlier ones are
        // removed first so only one observer stays attached.
        viewModel?.secondFactorChooser?.removeObservers(this)
        viewModel?.secondFactorChooser?.observe(this) {
            this.onSecondFactorChooser()
        }

        // Asks the view model for second-factor auth state; any emission of secondFactorChooser
        // observed above opens the chooser panel.
        viewModel?.secondFactorAuths()

        // Rebuilds the tab strip for whichever fragment is on top when the activity returns to the
        // foreground.
        setupTabLayout(lastFragment)


        viewModel?.checkVersionResult?.removeObservers(this)
        // LiveData replays its latest value to a newly registered observer, so once a result
        // exists this block runs on every resume. When an update is required the store dialog is
        // shown and no routing happens; otherwise the push bundle is routed first, then the intent
        // extras, then supported locales are loaded, reapplying the saved language on success or
        // saving the current default language on failure.
        viewModel?.checkVersionResult?.observe(this) {
            if (it.updateRequired) {
                NewVersionAvailableDialog.open(
                    this,
                    it.linkToStore,
                    1221
                )
            } else {
                initNavigationBundle()
                handleIntent(intent)
                viewModel?.getSupportedLocales(
                    { setCurrentLocales() },
                    {
                        val currentLanguage = Locale.getDefault().language
                        SharedPreferencesHelper.currentLanguage = currentLanguage
                    })
            }
        }
    }

    /**
     * Places the second-factor chooser in the sliding panel and expands it; the chooser gets the
     * current notification bundle.
     */
    private fun onSecondFactorChooser() {
        val newFragment =
            SecondFactorChooserBottomFragment.getInstance(
                null,
                null,
                emptyList(),
                notificationBundle,
            )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.slidingParent.id,newFragment,TAG)
        // commitNow makes the fragment's views exist immediately, so the drag_panel and scroll
        // lookups below find them.
        transaction.commitNow()
        val slidingLayout = binding.slidingLayout
        // при обязательной второфакторной авторизации панель перехватывает касания
        if (SharedPreferencesHelper.getAuthMode() == AuthMode.NEW_WITH_SECOND_FACTOR_AUTH_REQUIRED) {
            slidingLayout.setOnTouchListener { v, event ->
                v.performClick()
                true
            }
        } else {
            // Without the required second factor, the panel stays enabled and clickable, so it can
            // be dragged or dismissed normally.
            slidingLayout.isEnabled = true;
            slidingLayout.isClickable = true;
        }

        slidingLayout.setDragView(slidingLayout.findViewById<View>(R.id.drag_panel))
        slidingLayout.setScrollableView(slidingLayout.findViewById<View>(R.id.scroll))
        // Expanding is done last, after the drag and scroll views are attached, so the panel opens
        // with those views in place.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
    }

    /**
     * Routes a push or deep-link bundle: it selects the bottom section by ordinal, applies
     * per-section handling, optionally opens a nested screen, and finally removes the extra.
     * Example: a bundle whose section is the COUNTERS ordinal with entity id 42 selects the
     * counters section and passes 42 to MeterListFragment.setInfo.
     */
    private fun initNavigationBundle() {
        notificationBundle = intent.getBundleExtra(NAVIGATION_BUNDLE_EXTRA)
        if (notificationBundle != null && notificationBundle != null) {
            // A missing section entry defaults to 0, the first NavigationSections entry; any value
            // must be a valid ordinal or the entries lookup throws.
            val sectionPos = notificationBundle!!.getInt(BOTTOM_SECTION_NAVIGATION_EXTRA, 0)
            val sectionSelected = NavigationSections.entries[sectionPos]
            val currentFragment =
                selectSection(sectionSelected) ?: lastFragment //определяет фрагмент для показа пуш
            // A missing tab entry gives -1, which matches none of the cases below.
            val tabPos = notificationBundle?.getInt(TAB_NAVIGATION_EXTRA, -1)
            when (sectionSelected) {
                NavigationSections.DASHBOARD ->
                    when (tabPos) {
                        ADVERT_SCREEN_ID, ADVERT_COMMENTS_SCREEN_ID -> {
                            val intent = Intent(
                                this@MainActivity,
                                AdvertDetailsActivity::class.java
                            )
                                .also {
                                    it.putExtra(
                                        "ARG_NAVIGATION_BUNDLE",
                                        notificationBundle
                                    )
                                }
                            startActivity(intent)
                        }
                        DOCUMENTS_SCREEN_ID -> startActivity(
                            Intent(
                                this@MainActivity,
                                DocumentsListActivity::class.java
                            )
                        )
                        // Invoice pushes need no extra step beyond selecting the dashboard
                        // section.
                        INVOICE_SCREEN_ID -> {}
                    }
                NavigationSections.BILLS ->
                    if (currentFragment is BillsTabFragment) {
                        // The bills screen receives the whole bundle; the analytics event below is
                        // sent only for push launches whose tab is the SUMMARY ordinal.
                        currentFragment.setInfo(notificationBundle)

                        if (notificationBundle?.getBoolean(OPEN_FROM_PUSH_EXTRA)!!) {
                            when (tabPos) {
                                BillsTabFragment.Tabs.SUMMARY.ordinal -> {
                                    // -1 means no payment type was given; any other value is taken
                                    // as a PaymentInfo.Type ordinal, and only REPAIR and UTILITIES
                                    // send an event.
                                    val innerPosition = notificationBundle?.getInt(
                                        INNER_SECTION_NAVIGATION_EXTRA,
                                        -1
                                    ) ?: return
                                    if (innerPosition != -1) {
                                        when (PaymentInfo.Type.entries[innerPosition]) {
                                            PaymentInfo.Type.REPAIR -> AnalyticsHelper.sendEvent(
                                                "Меню 'Финансы'-'Адреса'",
                                                "fin_addresses: Открыты квитанции из пуша",
                                                getString(R.string.payment_type_repair)
                                            )
                                            PaymentInfo.Type.UTILITIES -> AnalyticsHelper.sendEvent(
                                                "Меню 'Финансы'-'Адреса'",
                                                "fin_addresses: Открыты квитанции из пуша",
                                                getString(R.string.payment_type_utilities)
                                            )
                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    }
                NavigationSections.COUNTERS -> if (currentFragment is MeterListFragment) {
                    // A missing entity id arrives as -1L and is still passed to the meter list and
                    // the analytics event.
                    val entityId = notificationBundle?.getLong(
                        ENTITY_ID_TO_OPEN_EXTRA,
                        -1L
                    )
                    Timber.tag("PUSH_FCM_NOTIFICATION").d("entityId_MA = %s", entityId)
                    currentFragment.setInfo(entityId!!)
                    AnalyticsHelper.sendEvent(
                        "Меню 'Счетчики'",
                        "meters: Открыты счетчики из пуша",
                        entityId.toString()
                    )
                }
                else -> {}
            }
            // A screen ordinal other than -1 is resolved; only FRAGMENT_REQUEST_INFO opens a
            // screen, with the bundle nested under the same key openRequestInfoScreen uses.
            val navigationScreenPos = notificationBundle?.getInt(SCREEN_NAVIGATION_EXTRA, -1)
            if (navigationScreenPos != -1) {
                navigationScreenPos?.also {
                    val navigationScreen =
                        PlaceholderFragment.NavigationFragmentScreen.entries[it]
                    if (navigationScreen == PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO) {
                        val bundle = Bundle().also {
                            it.putBundle(
                                "RequestTabsFragment.NAVIGATION_BUNDLE_ARG",
                                notificationBundle
                            )
                        }
                        showScreen(navigationScreen, bundle)
                    }
                }
            }
            if (notificationBundle != null) {
                // Removing the extra makes isOpenFromPush false and keeps later resumes from
                // routing the same push again.
                intent.removeExtra(NAVIGATION_BUNDLE_EXTRA)
            }
        }
    }

    /**
     * Shown again for sections that keep a toolbar; called from the delayed block in
     * showSelectedSectionFragment.
     */
    private fun showToolbar() {
        val actionBar = supportActionBar
        if (actionBar != null && !actionBar.isShowing) supportActionBar?.show()
    }

    private fun hideToolbar() {
        val actionBar = supportActionBar
        actionBar?.hide()
    }

    /**
     * toolbarColor is a color resource id; it tints the left arrow drawable used as the up
     * indicator and also turns off the default title.
     */
    fun setToolbarColor(toolbarColor: Int) {
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayShowTitleEnabled(false)
            var upArrow: Drawable?
            upArrow = ContextCompat.getDrawable(
                this@MainActivity,
                R.drawable.ic_arrow_left
            )
            Objects.requireNonNull(upArrow)?.setColorFilter(
                ContextCompat.getColor(
                    this@MainActivity,
                    toolbarColor
                ),
                PorterDuff.Mode.SRC_ATOP
            )
            setHomeAsUpIndicator(upArrow)
        }
    }

    /**
     * Builds the same nested bundle shape that the push path builds, with tab 0 and the request
     * id, so RequestTabsFragment handles both entry points alike.
     */
    fun openRequestInfoScreen(id: Long) {
        val bundle = Bundle()
        bundle.putInt(TAB_NAVIGATION_EXTRA, 0)
        bundle.putLong(ENTITY_ID_TO_OPEN_EXTRA, id)
        val screenBundle = Bundle()
        screenBundle.putBundle("RequestTabsFragment.NAVIGATION_BUNDLE_ARG", bundle)
        showScreen(PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO, screenBundle)
    }

    /**
     * Delegates to the bottom bar view and returns the section's fragment it provides.
     */
    fun selectSection(section: NavigationSections?): PlaceholderFragment {
        return binding.tabsNavigation.selectSection(section)
    }

    private fun initKeyboardListener() {
        decorView = window.decorView
        // The callback runs on every layout pass of the window, which is when the keyboard shows
        // or hides.
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener { onKeyboardStateChanged() }
    }

    /**
     * Compares the visible height with the previous pass. Example: 2000 px before and 1200 px now
     * gives 2000 > 1200 + 150, so the keyboard counts as shown and the bottom bar hides; going
     * back from 1200 to 2000 gives 1200 + 150 < 2000, so it shows again. Changes of 150 px or less
     * toggle nothing.
     */
    private fun onKeyboardStateChanged() {
        decorView?.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val displayHeight = windowVisibleDisplayFrame.height()
        if (lastVisibleDecorViewHeight != 0) {
            if (lastVisibleDecorViewHeight > displayHeight + MIN_KEYBOARD_HEIGHT_PX) {
                updateBottomNavigationVisibility(true)
            } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < displayHeight) {
                updateBottomNavigationVisibility(false)
            }
        }
        lastVisibleDecorViewHeight = displayHeight
    }

    /**
     * The bar is hidden while the keyboard is up or while the search screen is on top. Showing it
     * is posted to the root container so it happens after the current layout pass; _binding is
     * checked because layout callbacks can arrive after onDestroy.
     */
    private fun updateBottomNavigationVisibility(isKeyboardShown: Boolean) {
        val lastFragment = lastFragment
        if (_binding != null && (isKeyboardShown || lastFragment is GlobalSearchFragment)) {
            _binding!!.tabsNavigation?.visibility = View.GONE
        } else if (_binding != null) {
            _binding!!.rootContainer?.post { _binding?.tabsNavigation?.visibility = View.VISIBLE }
        }
    }

    /**
     * Forwards loaded request details only when the top fragment implements the request info
     * listener; otherwise they are dropped.
     */
    fun updateRequestInfo(request: Request?) {
        val lastFragment = lastFragment
        if (lastFragment is RequestModelOperations.RequestInfoListener) {
            (lastFragment as RequestModelOperations.RequestInfoListener).onRequestInfoLoaded(request)
        }
    }

    /**
     * True while the intent still holds the navigation bundle; initNavigationBundle removes it
     * after routing.
     */
    val isOpenFromPush: Boolean
        get() = intent.hasExtra(NAVIGATION_BUNDLE_EXTRA)

    /**
     * Applies everything that depends on the top fragment: title and color, menu rebuild,
     * bottom-bar highlight, toolbar container visibility, tabs and the bottom bar.
     */
    fun setupScreen(fragment: PlaceholderFragment?) {
        updateTitle(fragment)
        hideDefaultTitle()
        supportInvalidateOptionsMenu()
        var screen: NavigationSections? = null
        // The highlight comes from the screen's parent section; if there is none, the fragment
        // name is parsed as a section name, and names matching no section leave the highlight
        // unchanged.
        if (fragment?.screen != null) {
            screen = fragment.screen!!.parentSection
        } else {
            try {
                screen = fragment?.name?.let { NavigationSections.valueOf(it) }
            } catch (ignored: IllegalArgumentException) {
            }
        }
        screen?.also {
            binding.tabsNavigation.updateSectionSelection(it)
        }

        // These fragments draw their own headers, so the shared toolbar container is hidden for
        // them.
        if (fragment is GlobalSearchFragment ||
            fragment is DashboardFragmentNew ||
            fragment is ServicesFragmentNew ||
            fragment is MeterListFragment ||
            fragment is MeterChangeNameFragment ||
            fragment is MeterHistoryFragment ||
            fragment is MeterInputFragment) {
            binding.toolbarContainer.visibility = View.GONE
        } else {
            binding.toolbarContainer.visibility = View.VISIBLE
        }

        setupTabLayout(fragment)
        // Passing false shows the bar unless the top fragment is the search screen.
        updateBottomNavigationVisibility(false)
    }

    fun openSystemServiceInfoScreen(serviceName: String?, source: String?) {
        val intent = Intent(
            this@MainActivity,
            ServiceInfoActivityNew::class.java
        )
            .also {
                it.putExtra("source", source)
                it.putExtra("systemServiceName", serviceName)
                it.putExtra("ServiceInfoActivity.NEED_CREATE_NEW_REQUEST", true)
            }
        // Started from the top fragment so that fragment receives the result; with an empty back
        // stack nothing is started.
        lastFragment?.startActivityForResult(intent, 1252)
    }

    /**
     * JvmOverloads adds a one-argument overload for Java callers. The screen enum and its name are
     * written into the args bundle, overwriting any values already under those keys, and the
     * fragment is pushed with addSubFragment.
     */
    @JvmOverloads
    fun showScreen(
        screen: PlaceholderFragment.NavigationFragmentScreen,
        args: Bundle? = null
    ) {
        val fragment = newFragmentInstance(screen)
        val argsBundle = args ?: Bundle()
        argsBundle.putSerializable("PlaceholderFragment.ARG_SCREEN", screen)
        argsBundle.putString("PlaceholderFragment.ARG_SCREEN_NAME", screen.name)
        fragment.arguments = argsBundle
        addSubFragment(fragment)
    }

    /**
     * Pushes a fragment into R.id.content, using fragment.name as both tag and back stack name so
     * lastFragment can find it. A null fragment is ignored, and an IllegalStateException from the
     * fragment manager is swallowed, leaving the screen unchanged.
     */
    private fun addSubFragment(fragment: PlaceholderFragment?) {
        try {
            if (fragment == null) return
            // For root-type screens the stack is cut back to its first entry, which the 0 flag
            // keeps. Example: [DASHBOARD, A, B] becomes [DASHBOARD] and then [DASHBOARD, new];
            // with one entry nothing is popped.
            if (fragment.clearStackBeforeOpen()) {
                if (onBackStackChangedListener != null) {
                    supportFragmentManager.removeOnBackStackChangedListener(
                        onBackStackChangedListener!!
                    )
                }
                if (supportFragmentManager.backStackEntryCount > 1) {
                    val backStackName =
                        supportFragmentManager.getBackStackEntryAt(0).name
                    supportFragmentManager.popBackStack(
                        backStackName,
                        0
                    )
                }
                // A fresh listener instance is registered and kept in the field so a later removal
                // matches it.
                onBackStackChangedListener = backStackChangedListener
                supportFragmentManager.addOnBackStackChangedListener(
                    onBackStackChangedListener!!
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(
                    getContentFragmentId(),
                    fragment,
                    fragment.name
                )
                .addToBackStack(fragment.name)
                .commitAllowingStateLoss()
            updateBackItem(fragment)
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * The up arrow is shown only when the fragment asks for a back button; fragment must be
     * non-null whenever an action bar exists.
     */
    private fun updateBackItem(fragment: PlaceholderFragment?) {
        val upArrow =
            ContextCompat.getDrawable(
                this@MainActivity,
                R.drawable.ic_arrow_left
            )
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(upArrow)
            supportActionBar!!.setDisplayHomeAsUpEnabled(fragment!!.showBackButton())
            supportActionBar!!.setHomeButtonEnabled(true)
        }
    }

    private fun hideDefaultTitle() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * true switches to the header status bar color with dark icons (light status bar flag); false
     * switches to the default status bar color and clears that flag while keeping the other
     * visibility flags.
     */
    private fun changeStatusBarColor(newMeters: Boolean) {
        val window: Window = getWindow()
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        if (!newMeters) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.android_statusbar)
            window.decorView.systemUiVisibility =
                window.decorView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.header_bkg_android_status_bar)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * The menu comes from the top fragment's menuId; with an empty back stack it stays empty.
     * Search, user, documents and catalog icons are tinted, and the fragment's setupToolbar runs
     * last so it can adjust the menu and toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val lastFragment = lastFragment
        if (lastFragment != null) {
            menuInflater.inflate(lastFragment.menuId, menu)
            ImagesHelper.tintMenuItem(
                applicationContext,
                menu.findItem(R.id.search),
                R.color.on_bkg_additional_header
            )
            val userInfo = controller?.userInfo
            if (menu.findItem(R.id.dashboard_user) != null) {
                ImagesHelper.tintMenuItem(
                    applicationContext,
                    menu.findItem(R.id.dashboard_user),
                    R.color.on_bkg_additional_header
                )
            }
            val shareMenuItem = menu.findItem(R.id.dashboard_share)
            if (shareMenuItem != null) {
                // The share item stays only when App.routerContext is non-empty; otherwise it is
                // hidden and disabled.
                if (!TextUtils.isEmpty(App.routerContext)) {
                    ImagesHelper.tintMenuItem(
                        applicationContext,
                        shareMenuItem,
                        R.color.on_bkg_additional_header
                    )
                } else {
                    shareMenuItem.isVisible = false
                    shareMenuItem.isEnabled = false
                }
            }
            // Example: notViewedDocumentCount 3 shows the "new documents" item and hides the plain
            // one; 0, or no user info, shows the plain item instead.
            val documentsIsNew = (userInfo?.notViewedDocumentCount ?: 0) > 0
            val newDocumentsItem = menu.findItem(R.id.dashboard_doc_new)
            val documentsItem = menu.findItem(R.id.dashboard_doc)
            if (documentsIsNew) {
                if (newDocumentsItem != null) {
                    newDocumentsItem.isVisible = true
                    if (documentsItem != null) documentsItem.isVisible = false
                    newDocumentsItem.icon?.setColorFilter(
                        ContextCompat.getColor(this@MainActivity, R.color.on_bkg_additional_header),
                        PorterDuff.Mode.MULTIPLY
                    )
                }
            } else {
                if (documentsItem != null) {
                    documentsItem.isVisible = true
                    if (newDocumentsItem != null) newDocumentsItem.isVisible = false
                    ImagesHelper.tintMenuItem(
                        applicationContext,
                        documentsItem,
                        R.color.on_bkg_additional_header
                    )
                }
            }
            val catalogMenuItem = menu.findItem(R.id.catalog)
            if (catalogMenuItem != null) {
                ImagesHelper.tintMenuItem(
                    applicationContext,
                    catalogMenuItem,
                    R.color.on_bkg_additional_header
                )
            }
            restoreMenu(lastFragment)
        }
        return true
    }

    private fun restoreMenu(fragment: PlaceholderFragment?) {
        fragment?.setupToolbar()
    }


    /**
     * Top back stack entry, found by the tag equal to its entry name as set in addSubFragment.
     * Null when the stack is empty or no fragment has that tag; every tagged entry must be a
     * PlaceholderFragment for the cast to succeed.
     */
    private val lastFragment: PlaceholderFragment?
        get() {
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            return if (backStackEntryCount == 0) {
                null
            } else supportFragmentManager.findFragmentByTag(
                supportFragmentManager
                    .getBackStackEntryAt(backStackEntryCount - 1).name
            ) as PlaceholderFragment?
        }

    /**
     * The first AppFragment whose canOnBackPressed returns true consumes the press. Independently,
     * an open dashboard sliding panel (expanded, dragging or anchored) is closed and any
     * PaymentBottomFragment removed, and nothing else happens.
     */
    override fun onBackPressed() {
        var isHandled = false
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment !is AppFragment) continue
            isHandled = (fragment as AppFragment).canOnBackPressed()
            if (isHandled) break
        }

        val dfn = fragments.firstOrNull { it is DashboardFragmentNew } as? DashboardFragmentNew
        val panelState = dfn?.getSlidingPanelState()
        if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED
            || panelState == SlidingUpPanelLayout.PanelState.DRAGGING
            || panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            dfn?.hideSlidingPanel()
            supportFragmentManager.fragments.firstOrNull {
                it is PaymentBottomFragment
            }?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            return
        }

        if (!isHandled) {
            // The fragments list was taken before the pop; if the dashboard was its first or
            // second fragment, the activity finishes, otherwise afterClose refreshes the new top
            // screen.
            if (supportFragmentManager.backStackEntryCount > 1) {
                onBackPressedDispatcher.onBackPressed()
                if (fragments[0] is DashboardFragmentNew) {
                    finish()
                }
                if (fragments.size > 1 && fragments[1] is DashboardFragmentNew) {
                    finish()
                }
                afterClose()
            } else if (fragments[0] is DashboardFragmentNew) {
                onBackPressedDispatcher.onBackPressed()
                if (supportFragmentManager.fragments.isNotEmpty()) return
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Pops synchronously and only when more than one entry exists, so the root screen is never
     * closed here; an IllegalStateException, such as after state has been saved, is ignored.
     */
    fun closeLastFragment() {
        try {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStackImmediate()
                afterClose()
            }
        } catch (exc: IllegalStateException) {
        }
    }

    /**
     * Uses the fragment's title and toolbar text color; with no fragment or a null title, the app
     * name is shown.
     */
    private fun updateTitle(fragment: PlaceholderFragment?) {
        var title: String? = null
        if (fragment != null) {
            title = fragment.getTitle()
            setToolbarColor(fragment.toolbarTextColor)
        }
        title?.also { setToolbarTitle(it) }
            ?: setToolbarTitle(getString(R.string.flavour_app_name))
    }

    /**
     * Home acts as back only when the top fragment shows a back button; otherwise the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && lastFragment != null) {
            val lastFragment = lastFragment
            if (lastFragment != null && lastFragment.showBackButton()) {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun newFragmentInstance(screen: PlaceholderFragment.NavigationFragmentScreen): PlaceholderFragment {
        return PlaceholderFragment.newInstance(screen)
    }

    /**
     * Only stores the new intent; its extras are processed in handleIntent once onResume's
     * version-check observer runs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Applies one-shot intent extras: a request id of 0 or more opens the request info screen, a
     * section extra selects that section, and both are removed afterwards so later resumes do not
     * repeat them.
     */
    private fun handleIntent(intent: Intent) {
        val requestId = intent.getLongExtra(REQUEST_ID_TO_OPEN, -1)
        if (requestId > -1) {
            openRequestInfoScreen(requestId)
            intent.removeExtra(REQUEST_ID_TO_OPEN)
            setIntent(intent)
        }
        val sectionToOpen = intent.getSerializableExtra(
            NEED_OPEN_NAVIGATION_SECTION
        ) as NavigationSections?
        if (sectionToOpen != null) {
            selectSection(sectionToOpen)
            intent.removeExtra(NEED_OPEN_NAVIGATION_SECTION)
            setIntent(intent)
        } else if (binding.tabsNavigation.currentSelectedSection == null) {
            selectSection(NavigationSections.DASHBOARD)
        }
        if (intent.getBundleExtra(NAVIGATION_BUNDLE_EXTRA) != null) {
            setIntent(intent)
        }
        val lastFragment = lastFragment
        // A search intent is passed to the search screen only when that screen is on top;
        // otherwise the query is ignored.
        if (lastFragment is GlobalSearchFragment) {
            if (Intent.ACTION_SEARCH == intent.action) {
                val query = intent.getStringExtra(SearchManager.QUERY)
                (lastFragment as GlobalSearchFragment).setQueryAndSearch(query)
            }
        }
    }

    /**
     * Rebuilds the tab strip from scratch, clearing listeners, badges and tabs. It is shown, and
     * the toolbar title hidden, only when the fragment implements TabsView, which then fills the
     * tabs.
     */
    private fun setupTabLayout(fragment: PlaceholderFragment?) {
        if (tabLayout != null) {
            tabLayout!!.clearOnTabSelectedListeners()
            // With zero tabs the range is empty and no badge is touched.
            for (i in 0..tabLayout!!.tabCount - 1) {
                Objects.requireNonNull(tabLayout?.getTabAt(i))?.removeBadge()
            }
            if (tabLayout != null) tabLayout!!.removeAllTabs()
            val hasTabs = fragment is TabsView
            setToolbarTitleVisibility(!hasTabs)
            if (tabLayout != null) tabLayout!!.visibility =
                if (hasTabs) View.VISIBLE else View.GONE
            if (hasTabs) {
                (fragment as TabsView?)?.setupTabs(tabLayout)
            }
        }
    }

    /**
     * Pushes the section's fragment, refreshes both badge kinds, then after a 100 ms delay sets
     * the toolbar and status bar: counters, services and dashboard hide the toolbar and use the
     * header status bar color, and every other section shows it with the default color.
     */
    private fun showSelectedSectionFragment(
        section: NavigationSections,
        sectionFragment: PlaceholderFragment
    ) {
        addSubFragment(sectionFragment)
        if (controller != null) {
            controller?.refreshBadges()
            controller?.refreshRequestsBadge()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (section == NavigationSections.COUNTERS
                || section == NavigationSections.SERVICES
                || section == NavigationSections.DASHBOARD
            ) {
                hideToolbar()
                changeStatusBarColor(true)
            } else {
                showToolbar()
                changeStatusBarColor(false)
            }
        }, 100)
    }

    /**
     * A new listener object is built on each access. When the stack changes and is not empty, the
     * screen is set up for the new top fragment and the keyboard is hidden.
     */
    private val backStackChangedListener: FragmentManager.OnBackStackChangedListener
        get() = FragmentManager.OnBackStackChangedListener {
            val lastFragment = lastFragment
            if (lastFragment != null) {
                setupScreen(lastFragment)
                InputsHelper.hideKeyboard(this@MainActivity)
            }
        }

    /**
     * After a pop, refreshes the back arrow and reloads badges or the request list only when the
     * new top fragment is one that displays them.
     */
    private fun afterClose() {
        val lastFragment = lastFragment
        if (lastFragment != null) {
            updateBackItem(lastFragment)
            if (lastFragment is NotificationsModelOperations.DebtsCountersListener) {
                controller?.refreshBadges()
            }
            if (lastFragment is NotificationsModelOperations.RequestsNotificationListener) {
                controller?.refreshRequestsBadge()
            }
            if (lastFragment is RequestsFragment) {
                (lastFragment as RequestsFragment).refresh()
            }
        }
    }

    /**
     * Updates the bottom-bar counters and forwards them to the top fragment when it listens for
     * debts; toInt keeps the low 32 bits of each count.
     */
    override fun onDebtsNotificationsLoaded(metersCount: Long, billCount: Long) {
        binding.tabsNavigation.showDebtsNotifications(metersCount, billCount)
        val lastFragment = lastFragment
        if (lastFragment is NotificationsModelOperations.DebtsCountersListener) {
            (lastFragment as NotificationsModelOperations.DebtsCountersListener).onDebtsCountersLoaded(
                Debts(
                    metersCount.toInt(),
                    billCount.toInt()
                )
            )
        }
    }

    /**
     * Shows the request notifications on the bottom bar and forwards them to the top fragment when
     * it listens for them.
     */
    override fun onRequestsNotificationsLoaded(requests: List<RequestsNotification>) {
        binding.tabsNavigation.showRequestsNotifications(requests)
        val lastFragment = lastFragment
        if (lastFragment is NotificationsModelOperations.RequestsNotificationListener) {
            (lastFragment as NotificationsModelOperations.RequestsNotificationListener)
                .onRequestsNotificationLoaded(requests)
        }
    }

    /**
     * Google Pay results go to the payment sheet currently open; if none is found they are
     * dropped.
     */
    override fun successGooglePayPayment(paymentData: PaymentData) {
        getCurrentPaymentBottomFragment()?.handlePaymentSuccess(paymentData)
    }

    override fun errorGooglePayPayment(errorCode: Int) {
        getCurrentPaymentBottomFragment()?.handleError()
    }

    /**
     * Looks first for a payment sheet tagged PAYMENT_BOTTOM_TAG beside the fragment tagged
     * DASHBOARD, then inside each SummaryFragment of the BILLS fragment. Each SummaryFragment
     * overwrites the result, so the last one in the child list decides.
     */
    private fun getCurrentPaymentBottomFragment(): PaymentBottomFragment? {
        val dashboardFragment =
            supportFragmentManager.findFragmentByTag("DASHBOARD")
                    as DashboardFragmentNew?
        var currentPaymentBottomFragment: PaymentBottomFragment? = null
        if (dashboardFragment != null) {
            currentPaymentBottomFragment =
                dashboardFragment
                    .parentFragmentManager
                    .findFragmentByTag("PAYMENT_BOTTOM_TAG") as PaymentBottomFragment?
            if (currentPaymentBottomFragment != null) return currentPaymentBottomFragment
        }

        val billsFragment =
            supportFragmentManager.findFragmentByTag("BILLS")
                    as BillsTabFragment?
        if (billsFragment != null) {
            val childFragments = billsFragment.childFragmentManager.fragments
            for (fragment in childFragments) {
                if (fragment is SummaryFragment) {
                    val fragmentFin = fragment as SummaryFragment
                    currentPaymentBottomFragment =
                        fragmentFin.childFragmentManager.findFragmentByTag("PAYMENT_BOTTOM_TAG") as PaymentBottomFragment?
                }
            }
        }

        return currentPaymentBottomFragment
    }

    /**
     * The token request is asynchronous; a failure is only logged, and a success is sent through
     * the controller, which is skipped if the activity has already been destroyed.
     */
    private fun initFCMNotification() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.tag(TAG).w(task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // отправка токена
            controller?.sendDeviceAddress(token)
            Timber.tag(TAG).d("Токен получен")
        }
    }
    /**
     * Applies the saved language through setLanguage; with no saved language nothing changes.
     */
    private fun setCurrentLocales() {
        val lang = SharedPreferencesHelper.currentLanguage
        setLanguage(lang)
    }

    /**
     * Container that holds every back stack screen pushed by addSubFragment.
     */
    private fun getContentFragmentId() = R.id.content
}
