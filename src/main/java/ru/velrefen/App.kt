/*
 * Sets up process-wide state when the application starts: it stores the application context in a
 * companion field, applies the saved language, starts crash and analytics reporting, registers
 * with several push-token providers and records the first-launch review date. Most setup steps run
 * on their own background threads, so their order relative to each other is not fixed; only the
 * work left in onCreate's body runs in sequence on the main thread. The companion object gives the
 * rest of the app the stored context, build-type checks, the router context, locale switching and
 * one shared toast, all of which rely on onCreate having set sContext first.
 */
package ru.velrefen

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import com.bugfender.sdk.Bugfender
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.xiaomi.channel.commonutils.android.Region
import com.xiaomi.mipush.sdk.MiPushClient
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONException
import org.json.JSONObject
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.JsonHelper
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.rustore.sdk.pushclient.RuStorePushClient
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

open class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // Must come first: setCurrentLocale, the MiPush registration and every companion accessor
        // read sContext, and context throws while it is still null.
        sContext = applicationContext

        // Light mode is forced whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Timber gets a debug tree only when isDebugMode is true, so release builds log nothing
        // through Timber.
        Thread { initLogging() }.start()

        Thread { setProjectId() }.start()

        Thread { setFirstTimeAppStartDate() }.start()

        //Bugfender init
        setCurrentLocale()
        Bugfender.init(this, "YOUR_BUGFENDER_APP_KEY", false)
        Bugfender.enableCrashReporting()
        Bugfender.enableUIEventLogging(this)

        Thread {
            AnalyticsHelper.init(this)
            // Collection is switched on only when BUILD_TYPE equals "release"; debug, check and
            // staging builds keep analytics collection off.
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(BuildType.RELEASE.displayName == BuildConfig.BUILD_TYPE)
        }.start()

        val endpoint = LocalRepository.getInstance().endpoint
        // A null or empty stored endpoint leaves AnalyticsHelper untouched.
        if (!TextUtils.isEmpty(endpoint)) AnalyticsHelper.setEndpoint(endpoint)

        Thread { initFcmNotificationService() }.start()

        // Runs on the main thread, unlike the other push providers.
        initRuStoreNotificationService()

        Thread { initHmsNotificationService() }.start()

        Thread { initMiPushNotificationService() }.start()

        // On the main thread, so the palette and VelrefenSdkConfigManager.applicationContext are set
        // before any screen reads them.
        ColorVelrefen.initColors()
    }

    private fun enableStrictMode() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .build())
    }

    private fun setCurrentLocale() {
        val lang = SharedPreferencesHelper.currentLanguage
        setLanguage(lang)
    }

    private fun setProjectId() {
        try {
            // Reads project_info.project_id from the bundled asset; if the asset is missing,
            // projectId keeps its previous value, and a parse error or missing key resets it to
            // empty.
            val jsonGoogleServices = JsonHelper.getJsonFromAssets(this, "google-services.json")
            if (jsonGoogleServices != null) {
                val jsonObject = JSONObject(jsonGoogleServices)
                projectId = jsonObject.getJSONObject("project_info").getString("project_id")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            projectId = ""
        }
    }

    private fun initFcmNotificationService() {
        FirebaseApp.initializeApp(this)
    }

    private fun initRuStoreNotificationService() {
        RuStorePushClient.init(this, "YOUR_RUSTORE_PROJECT_ID")

        // The token is only logged here, not stored.
        RuStorePushClient.getToken().addOnSuccessListener { token ->
            Timber.tag("PUSH_RU_STORE").d("RU_STORE_TOKEN = %s", token)
        };

        RuStorePushClient.getToken().addOnFailureListener { throwable ->
            Timber.tag("PUSH_RU_STORE").d("RU_STORE_TOKEN_FAILURE = %s", throwable.message)
        };
    }

    private fun initHmsNotificationService() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ru.velrefen.ON_NEW_TOKEN")
        val hmsReceiver = HmsReceiver()
        // регистрируем приемник содержащий наши особые действия
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(hmsReceiver, intentFilter,
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(hmsReceiver, intentFilter)
        }
    }

    private fun initMiPushNotificationService() {
        // Registration happens only in the process whose name equals the package name, so other
        // processes of the app do not register again.
        if (isMainProcess) {
            MiPushClient.setRegion(Region.Russia)
            MiPushClient.registerPush(this, sContext?.getString(R.string.mi_push_app_id), sContext?.getString(R.string.mi_push_app_key))
        }
    }

    private val isMainProcess: Boolean
        get() {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            val mainProcessName = packageName
            val myPid = Process.myPid()
            // Returns true only for an entry matching both this pid and the package name; with no
            // match the result is false.
            for (info in appProcesses) {
                if (info.pid == myPid && mainProcessName == info.processName) {
                    return true
                }
            }
            return false
        }

    private fun checkRuStorePushServiceAvailAble() {
        // Two separate availability checks are started, one logging the result on success and the
        // other logging the error on failure.
        RuStorePushClient.checkPushAvailability()
            // Успешное получение проверки наличия push-сервисов на устройстве
            .addOnSuccessListener { result -> // Проверка пройдена успешно
                Timber.tag("PUSH_RU_STORE").d(result.toString())
            }
        RuStorePushClient.checkPushAvailability()
            // Неуспешное получение проверки наличия push-сервисов на устройстве
            .addOnFailureListener { throwable ->
                Timber.tag("PUSH_RU_STORE").d(throwable)
            }
    }

    class HmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action filtered here is the one registered in initHmsNotificationService.
            if ("ru.velrefen.ON_NEW_TOKEN" == intent.action) {
                // The token extra may be null; it is only logged.
                val token = intent.getStringExtra("token")
                Timber.tag("PUSH_HMS").d("HMS_TOKEN = %s", token)
            }
        }
    }

    /**
     * Build types compared against BuildConfig.BUILD_TYPE
     */
    enum class BuildType(val displayName: String) {
        DEBUG("debug"),
        CHECK("check"),
        STAGING("staging"),
        /**
         * Only RELEASE turns on analytics collection and leaves Timber without a tree.
         */
        RELEASE("release"),
        ;
    }

    fun initLogging() {
        if (isDebugMode()) {
            Timber.plant(Timber.DebugTree())
        }
    }

    private fun  setFirstTimeAppStartDate() {
        val localRepository = LocalRepository.getInstance()
        val appFirstTimeStarted = localRepository.isAppFirstTimeStarted!!

        // On first launch the review prompt is set 14 days ahead, e.g. a first start on day 100 of
        // the year stores day 114 (Calendar rolls into the next year when needed); clearing the
        // flag keeps later launches from moving the date.
        if (appFirstTimeStarted) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 14)
            val nextReviewDate = calendar.time

            localRepository.isAppFirstTimeStarted = false
            localRepository.setAskToReviewDate(nextReviewDate)
        }
    }


    companion object {

        const val MAX_IMAGE_WIDTH: Int = 640

        const val MAX_IMAGE_HEIGHT: Int = 640

        const val MI_PUSH_TAG: String = "MI_PUSH"

        /**
         * Filled in on a background thread by setProjectId, so code reading it just after onCreate
         * may still see the empty default.
         */
        var projectId: String = ""

        @ApplicationContext
        var sContext: Context? = null
            private set

        /**
         * Holds the last toast so showToast can cancel it before showing the next one.
         */
        private var sToast: Toast? = null

        init {
            // Runs once, when the companion object is first initialized.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun setLanguage(lang: String?) {
            lang?.let {
                // "en" becomes Locale("en", "US") and "ru" becomes Locale("ru", "RU"); any other
                // code is paired with its own upper-cased form as the country.
                val countryCode = if (lang == "en") "US" else lang.uppercase(Locale.getDefault())
                val locale = Locale(lang, countryCode)
                Locale.setDefault(locale)
                // Only the application context's resources are updated; a null lang leaves both
                // the default locale and the configuration unchanged.
                val config = sContext?.resources?.configuration
                config?.setLocale(locale)
                sContext?.resources?.updateConfiguration(config,
                    sContext?.resources?.displayMetrics
                )
            }
        }

        /**
         * Router context for the current build type
         */
        val routerContext: String
            get() {
                var context = sContext?.getString(R.string.router_context)
                // Debug builds use "moetest", check and staging builds read their own string
                // resources, and release or any other build type keeps router_context.
                if (BuildType.DEBUG.displayName == BuildConfig.BUILD_TYPE) context = "moetest"
                else if (BuildType.CHECK.displayName == BuildConfig.BUILD_TYPE) context = sContext?.getString(R.string.check_router_context)
                else if (BuildType.STAGING.displayName == BuildConfig.BUILD_TYPE) context = sContext?.getString(R.string.staging_router_context)

                // Empty when sContext is null or a lookup yields null.
                return context ?: ""
            }

        val context: Context
            get() = sContext!!

        fun showToast(message: String) {
            // Cancelling the previous toast keeps repeated calls from queueing long toasts one
            // after another.
            if (sToast != null) sToast?.cancel()
            sToast = Toast.makeText(sContext, message, Toast.LENGTH_LONG)
            sToast?.show()
        }

        fun isDebugMode(): Boolean {
            // True for debug, check and staging; false for release and for any other BUILD_TYPE
            // value.
            return (BuildType.DEBUG.displayName == BuildConfig.BUILD_TYPE
                    || BuildType.CHECK.displayName == BuildConfig.BUILD_TYPE
                    || BuildType.STAGING.displayName == BuildConfig.BUILD_TYPE)
        }

        val isNotificationEnabled: Boolean
            get() {
                // Goes through context, so it throws if read before onCreate has run.
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                return notificationManagerCompat.areNotificationsEnabled()
            }
    }
}
