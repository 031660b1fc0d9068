/*
 * Robolectric tests check how push notifications are posted and where tapping them leads. Each
 * test posts a notification, either through the default showNotification of
 * NotificationDisplayOperations or through the RuStore and FCM messaging services. It reads the
 * notification back from the shadow NotificationManager and hands it to tap, which replays its
 * content intent through StartActivity into MainActivity. Assertions then look at the fragment
 * MainActivity shows or the next activity it started. Where a test posts several pushes, it
 * cancels the earlier ones first, because postedNotification expects exactly one.
 */
package ru.velrefen.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.pushclient.RuStorePushClient
import ru.rustore.sdk.pushclient.messaging.model.TestNotificationPayload
import ru.velrefen.BackendRule
import ru.velrefen.ComposeRule
import ru.velrefen.R
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity
import ru.velrefen.app.screens.bills.BillsTabFragment
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment
import ru.velrefen.app.screens.documents.DocumentsListActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.meters.list.MeterListFragment
import ru.velrefen.app.screens.newregistration.start.StartActivity
import ru.velrefen.app.screens.requests.details.RequestTabsFragment
import ru.velrefen.launchApp
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew
import ru.velrefen.notifications.fcm.FcmNotificationMessagingService
import ru.velrefen.notifications.rustore.RuStoreNotificationMessagingService
import ru.velrefen.signInWithPin
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    /**
     * signIn calls signInWithPin on this rule before each test; ComposeRule supplies adopt and
     * awaitTexts, which the documents test uses.
     */
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val compose = ComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Its shadow is read by postedNotification, and cancelAll clears it between pushes.
     */
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    /** A signed-in user with a PIN. */
    @Before
    fun signIn() = backend.signInWithPin()

    /**
     * single() throws on zero or several notifications, so a push that shows nothing, or one left
     * over from a previous post, fails here.
     */
    private fun postedNotification(): Notification = shadowOf(notificationManager).allNotifications.single()

    /**
     * Taps [notification]: its intent starts the app at StartActivity, which hands the push on
     * through the PIN screen to MainActivity; gives MainActivity once it has routed the push.
     */
    private fun tap(notification: Notification): MainActivity {
        // savedIntent is the Intent wrapped by the PendingIntent; it must target StartActivity
        // before it is replayed.
        val tapIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tapIntent.component?.className)
        // The cast fails if the chain of launched activities ends anywhere other than
        // MainActivity.
        val activity = launchApp(start = tapIntent).last().get() as MainActivity
        // The cleared isOpenFromPush flag is taken as the sign that routing has finished; a false
        // result from waitFor fails the test.
        assertTrue(waitFor { !activity.isOpenFromPush })
        // Flushing pending fragment transactions and then the main looper makes shownFragment and
        // the selected tab reflect the route.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.content)

    @Test
    fun eachPushTypeOpensItsSectionOrScreen() {
        // nextStartedActivity removes the intent it returns, so each call uses up one started
        // activity.
        fun openedActivity(activity: MainActivity, type: Class<*>): Intent =
            shadowOf(activity).nextStartedActivity.also { assertEquals(type.name, it.component?.className) }
        fun billsTab(activity: MainActivity, summary: Boolean) {
            val bills = activity.shownFragment() as BillsTabFragment
            assertEquals(summary, bills.childFragmentManager.findFragmentById(R.id.bills_container) is SummaryFragment)
            // Summary routes must select tab 1 with SummaryFragment in bills_container, and plain
            // bill routes tab 0 with anything else there.
            assertEquals(if (summary) 1 else 0, activity.tabLayout!!.selectedTabPosition)
        }
        fun request(activity: MainActivity, id: Long, tab: Int) {
            val bundle = (activity.shownFragment() as RequestTabsFragment).requireArguments()
                .getBundle(RequestTabsFragment.NAVIGATION_BUNDLE_ARG)!!
            assertEquals(id, bundle.getLong(MainActivity.ENTITY_ID_TO_OPEN_EXTRA))
            // For example, TICKET with id 7 expects tab 0, while TICKET_MESSAGE with id 8 expects
            // tab 1.
            assertEquals(tab, activity.tabLayout!!.selectedTabPosition)
        }
        fun meter(activity: MainActivity, id: Long) =
            assertEquals(app.getString(R.string.meter_list_focused_title, id), (activity.shownFragment() as MeterListFragment).getTitle())
        fun advert(activity: MainActivity, id: Long, uuid: String?) {
            // The loop posts uuid news-$id for every type, yet only NEWS expects it back;
            // NEWS_COMMENT expects null.
            val bundle = openedActivity(activity, AdvertDetailsActivity::class.java).getBundleExtra("ARG_NAVIGATION_BUNDLE")!!
            assertEquals(id, bundle.getLong(MainActivity.ENTITY_ID_TO_OPEN_EXTRA))
            assertEquals(uuid, bundle.getString(MainActivity.ENTITY_UUID_TO_OPEN_EXTRA))
        }

        // Each entry holds a push type, the entity id as a string and a check run on the
        // MainActivity that the tap produced. BILLS and NEW_DOCUMENT are posted with id 0.
        val routes: List<Triple<String, String, (MainActivity) -> Unit>> = listOf(
            Triple("TICKET", "7", { request(it, 7, 0) }),
            Triple("TICKET_MESSAGE", "8", { request(it, 8, 1) }),
            Triple("NEWS", "5", { advert(it, 5, "news-5") }),
            Triple("NEWS_COMMENT", "6", { advert(it, 6, null) }),
            Triple("BILL", "9", { billsTab(it, summary = false) }),
            Triple("BILLS", "0", { billsTab(it, summary = false) }),
            Triple("PERSONAL_ACCOUNT_UTILITIES", "3", { billsTab(it, summary = true) }),
            Triple("PERSONAL_ACCOUNT_REPAIRS", "4", { billsTab(it, summary = true) }),
            Triple("METERS_CONFIGURATION_ITEM", "11", { meter(it, 11) }),
            Triple("METER_VALUE_FIRST_DATE", "12", { meter(it, 12) }),
            Triple("NEW_DOCUMENT", "0", { openedActivity(it, DocumentsListActivity::class.java) }),
        )
        // The empty object implementation exposes only the default showNotification of the
        // interface.
        val display = object : NotificationDisplayOperations {}
        for ((type, id, opened) in routes) {
            // Cancelling before each post keeps single() in postedNotification valid across
            // iterations.
            notificationManager.cancelAll()
            display.showNotification(app, type, "Заголовок", "Текст", id, "news-$id")
            opened(tap(postedNotification()))
        }

        // A plain start after a tapped push opens the dashboard: the push's target is not kept for it
        notificationManager.cancelAll()
        display.showNotification(app, "TICKET", "Заголовок", "Текст", "7", null)
        tap(postedNotification())
        // launchApp without a start intent is the plain start; the dashboard must show, not
        // request 7.
        assertTrue((launchApp().last().get() as MainActivity).shownFragment() is DashboardFragmentNew)

        notificationManager.cancelAll()
        display.showNotification(app, "SOMETHING_NEW", "Заголовок", "Текст", "1", null)
        val tapIntent = shadowOf(postedNotification().contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tapIntent.component?.className)
        // An unknown type still opens StartActivity but carries no extras, so no section is
        // routed.
        assertNull(tapIntent.extras)
    }

    @Test
    fun aNewDocumentPushsTapListsTheUsersDocuments() = with(compose) {
        object : NotificationDisplayOperations {}.showNotification(app, "NEW_DOCUMENT", "Документ", "Новый документ", "0", null)
        // The DocumentsListActivity intent started by MainActivity builds a real instance, which
        // compose adopts so its Compose content can be queried.
        val documents = adopt(Robolectric.buildActivity(DocumentsListActivity::class.java, shadowOf(tap(postedNotification())).nextStartedActivity).setup())
        // The Compose root is taken as the first child of the first view in the content frame;
        // awaitTexts waits until the document name appears.
        val root = documents.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(0) as RootForTest).awaitTexts { "Договор управления.pdf" in it }
    }

    @Test
    fun aRuStoreTestPushIsShownAndItsTapOpensTheBills() {
        // The client is initialised in test mode before a test notification is sent whose data has
        // type BILLS.
        RuStorePushClient.init(app, "velrefen-test", testModeEnabled = true)
        val sent = CountDownLatch(1)
        RuStorePushClient.sendTestNotification(TestNotificationPayload("Квитанции", "Пришла новая квитанция", null, mapOf("type" to "BILLS")))
            .addOnSuccessListener { sent.countDown() }
        // The latch waits up to 10 seconds for the success listener; a timeout fails the test.
        assertTrue(sent.await(10, TimeUnit.SECONDS))

        // The delivery arrives as a started service intent, and resolving it checks that the
        // manifest routes it to RuStoreNotificationMessagingService.
        val pushIntent = shadowOf(app).nextStartedService
        val service = app.packageManager.resolveService(pushIntent, 0)!!.serviceInfo
        assertEquals(RuStoreNotificationMessagingService::class.java.name, service.name)
        // The service is created and started with that same intent, so it handles the delivered
        // message.
        Robolectric.buildService(RuStoreNotificationMessagingService::class.java, pushIntent).create().startCommand(0, 1)

        val notification = postedNotification()
        assertEquals("ru.velrefen.mosobleirc.android", notification.channelId)
        assertEquals("Квитанции", shadowOf(notification).contentTitle)
        assertEquals("Пришла новая квитанция", shadowOf(notification).contentText)
        assertEquals(R.drawable.ic_default_service, notification.smallIcon.resId)
        // Auto-cancel must be set so that the notification disappears once tapped.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertTrue(tap(notification).shownFragment() is BillsTabFragment)
    }

    @Test
    fun anFcmDataMessageIsShownAndItsTapOpensTheRequestWhileAnEmptyOneIsIgnored() {
        val service = Robolectric.buildService(FcmNotificationMessagingService::class.java).create().get()
        // A message without data must post nothing.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").build())
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("type" to "TICKET", "entityId" to "42")).build())
        val notification = postedNotification()
        // A data-only message has no title of its own, so the generic notification string is
        // expected.
        assertEquals(app.getString(R.string.notification), shadowOf(notification).contentTitle)
        assertTrue(tap(notification).shownFragment() is RequestTabsFragment)
    }
}
