/*
 * Turns a push message into a posted system notification whose tap opens StartActivity at a screen
 * chosen by the push type. The public showNotification parses the type text into
 * PushAttributes.Type, calls one make…Intent builder to fill an Intent with navigation extras, and
 * hands it to the private showNotification. That method wraps the Intent in a PendingIntent, makes
 * sure the channel exists, and posts the notification under a random id. The extras use literal
 * keys prefixed with "MainActivity." plus NotificationMessagingService.PUSH_TYPE, so the code
 * reading them must use the same keys and the same enum ordinals. Each builder sets the intent
 * action to the type name, usually followed by the entity id, which keeps PendingIntents for
 * different entities apart.
 */
package ru.velrefen.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import kotlin.random.Random
import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.screens.bills.BillsTabFragment
import ru.velrefen.app.screens.newregistration.start.StartActivity
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.models.PaymentInfo

/**
 * All members have bodies, so a class gains the whole behaviour just by implementing the
 * interface, and only the six-argument showNotification is visible outside it.
 */
interface NotificationDisplayOperations {

    /**
     * Отображение пуша с указанием типа
     */
    fun showNotification(
        context: Context,
        type: String,
        title: String,
        textMessage: String,
        entityIdStr: String,
        entityUuidStr: String?
    ) {
        // valueOf matches the exact enum name, case included; any other text throws and is mapped
        // to UNDEFINED. For example, "ticket" becomes UNDEFINED and ends in the else branch, which
        // opens StartActivity with no extras.
        val pushAttributesType = try {
            PushAttributes.Type.valueOf(type)
        } catch (e: Exception) {
            PushAttributes.Type.UNDEFINED
        }
        // Each known type is paired with one builder; entityIdStr and entityUuidStr are passed
        // only to the builders that read them, and UNDEFINED and any unlisted value fall to else.
        when (pushAttributesType) {
            PushAttributes.Type.TICKET -> showNotification(
                context,
                makeTicketIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.TICKET_MESSAGE -> showNotification(
                context,
                makeTicketMessageIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.NEWS -> showNotification(
                context,
                makeNewsIntent(context, entityIdStr, entityUuidStr),
                textMessage,
                title
            )

            PushAttributes.Type.NEWS_COMMENT -> showNotification(
                context,
                makeNewsCommentIntent(context, entityIdStr, entityUuidStr),
                textMessage,
                title
            )

            PushAttributes.Type.BILL -> showNotification(
                context,
                makeBillIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.BILLS -> showNotification(
                context,
                makeBillsIntent(context),
                textMessage,
                title
            )

            PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES -> showNotification(
                context,
                makePersonalAccountUtilitiesIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS -> showNotification(
                context,
                makePersonalAccountRepairsIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.METERS_CONFIGURATION_ITEM -> showNotification(
                context,
                makeMetersConfigurationItemIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.METER_VALUE_FIRST_DATE -> showNotification(
                context,
                makeMetersFirstDate(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.NEW_DOCUMENT -> showNotification(
                context,
                makeNewDocumentIntent(context),
                textMessage,
                title
            )

            else -> showNotification(
                context,
                Intent(context, StartActivity::class.java),
                textMessage,
                title
            )
        }
    }

    /**
     * Posts one notification for an already built Intent; it returns nothing, and the Intent is
     * delivered only when the user taps the notification.
     */
    private fun showNotification(
        context: Context,
        intent: Intent,
        body: String,
        title: String
    ) {
        // From Android 12 (API S) a PendingIntent must declare its mutability, hence
        // FLAG_IMMUTABLE there. With request code 0 and FLAG_UPDATE_CURRENT, an Intent equal to an
        // earlier one by action and component (extras are not compared) reuses that PendingIntent
        // and replaces its extras, so two BILLS pushes share one PendingIntent that carries the
        // newer extras.
        val contentIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // Used as the channel importance; the system keeps an existing channel's importance, so
        // changing this value does not affect a channel already created on a device.
        val priority = NotificationManager.IMPORTANCE_DEFAULT
        when (context.resources.configuration.uiMode) {
            Configuration.UI_MODE_NIGHT_YES,
            Configuration.UI_MODE_NIGHT_UNDEFINED,
            Configuration.UI_MODE_NIGHT_NO -> {

            }
        }
        // One channel id serves every push type and must be the same in the builder and in the
        // NotificationChannel below.
        val chId = "ru.velrefen.mosobleirc.android"

        // Используем системный sound
        val defSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Tapping fires contentIntent and setAutoCancel removes the notification; on Android 8 and
        // later the channel, not setSound, decides the sound actually played.
        val builder = NotificationCompat.Builder(context, chId)
            .setContentIntent(contentIntent)
            .setSmallIcon(R.drawable.ic_default_service)
            .setContentTitle(title)
            .setColorized(true)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defSoundUri)
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            chId, "moe Channel",
            priority
        )
        // Called before every notify so the channel exists when the notification is posted; an
        // existing channel with this id is kept, not duplicated.
        mNotificationManager.createNotificationChannel(notificationChannel)
        val ntf = builder.build()
        // The id comes from a Random seeded with the current time in milliseconds, so pushes
        // normally stack as separate notifications; two calls in the same millisecond get the same
        // seed and the same id, and the second replaces the first.
        mNotificationManager.notify(
            Random(System.currentTimeMillis()).nextInt(),
            ntf
        )
    }

    /**
     * Opens the FRAGMENT_REQUEST_INFO screen on tab 0. entityId must be decimal text that fits a
     * Long: "42" gives an action of TICKET's toString() followed by "42" and an id of 42L, while
     * "abc" makes toLong throw NumberFormatException before any notification is posted.
     */
    private fun makeTicketIntent(
        context: Context,
        entityId: String
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.TICKET.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.TICKET.toString())
        // Screen and tab are sent as enum ordinals or plain ints, so the reader must decode them
        // with the same enums in the same declaration order.
        intent.putExtra(
            "MainActivity.SCREEN_NAVIGATION_EXTRA",
            PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
        )
        intent.putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 0)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        // If StartActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities
        // above it, so the back stack does not grow with each tap.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Same as makeTicketIntent except for the type and TAB_NAVIGATION_EXTRA, which is 1 instead of
     * 0.
     */
    private fun makeTicketMessageIntent(
        context: Context,
        entityId: String
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.TICKET_MESSAGE.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.TICKET_MESSAGE.toString()
        )
        intent.putExtra(
            "MainActivity.SCREEN_NAVIGATION_EXTRA",
            PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
        )
        intent.putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 1)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Targets the DASHBOARD section; unlike the other builders it may leave out
     * ENTITY_ID_TO_OPEN_EXTRA, and it also sends the UUID.
     */
    private fun makeNewsIntent(
        context: Context,
        entityId: String?,
        entityUuidStr: String?
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.NEWS.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.NEWS.toString()
        )
        intent.putExtra(
            "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
            NavigationSections.DASHBOARD.ordinal
        )
        intent.putExtra(
            "MainActivity.TAB_NAVIGATION_EXTRA",
            232
        )
        // null.toString() is the text "null", so the id extra is omitted only when entityIdStr is
        // literally "null"; any other value goes to toLong and must be numeric.
        if (entityId != null.toString()) {
            intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId?.toLong())
        }
        // A null entityUuidStr is stored as the text "null", never as a missing extra.
        intent.putExtra("MainActivity.ENTITY_UUID_TO_OPEN_EXTRA", entityUuidStr.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Like makeNewsIntent but with its own tab value, and the id is always parsed, so an
     * entityIdStr of "null" throws here.
     */
    private fun makeNewsCommentIntent(
        context: Context,
        entityId: String,
        entityUuidStr: String?
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.NEWS_COMMENT.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.NEWS_COMMENT.toString()
        )
        intent.putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.DASHBOARD.ordinal)
        intent.putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 235)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.putExtra("MainActivity.ENTITY_UUID_TO_OPEN_EXTRA", entityUuidStr.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Opens a single bill: the BILLS section and BILLS tab, inner section 546, and the parsed
     * entity id.
     */
    private fun makeBillIntent(
        context: Context,
        entityId: String
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.BILL.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.BILL.toString()
        )
        intent.putExtra(
            "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
            NavigationSections.BILLS.ordinal
        )
        intent.putExtra(
            "MainActivity.TAB_NAVIGATION_EXTRA",
            BillsTabFragment.Tabs.BILLS.ordinal
        )
        intent.putExtra(
            "MainActivity.INNER_SECTION_NAVIGATION_EXTRA",
            546
        )
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Carries no entity id, so the action is the bare type name and every BILLS notification
     * shares one PendingIntent.
     */
    private fun makeBillsIntent(context: Context): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.BILLS.toString()
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.BILLS.toString())
        intent.putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.BILLS.ordinal)
        intent.putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.BILLS.ordinal)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * The utilities and repairs builders differ only in the type and in the PaymentInfo.Type
     * ordinal sent as INNER_SECTION_NAVIGATION_EXTRA; both open the SUMMARY tab of BILLS.
     */
    private fun makePersonalAccountUtilitiesIntent(
        context: Context,
        entityId: String,
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES.toString()
        )
        intent.putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.BILLS.ordinal)
        intent.putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.SUMMARY.ordinal)
        intent.putExtra("MainActivity.INNER_SECTION_NAVIGATION_EXTRA", PaymentInfo.Type.UTILITIES.ordinal)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    private fun makePersonalAccountRepairsIntent(
        context: Context,
        entityId: String,
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS.toString()
        )
        intent.putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.BILLS.ordinal)
        intent.putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.SUMMARY.ordinal)
        intent.putExtra("MainActivity.INNER_SECTION_NAVIGATION_EXTRA", PaymentInfo.Type.REPAIR.ordinal)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Sends only the COUNTERS section and the entity id, with no tab or inner section extra.
     */
    private fun makeMetersConfigurationItemIntent(
        context: Context,
        entityId: String
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.METERS_CONFIGURATION_ITEM.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.METERS_CONFIGURATION_ITEM.toString()
        )
        intent.putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.COUNTERS.ordinal)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Identical to makeMetersConfigurationItemIntent apart from the type in the action and in
     * PUSH_TYPE.
     */
    private fun makeMetersFirstDate(
        context: Context,
        entityId: String
    ): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.METER_VALUE_FIRST_DATE.toString() + entityId
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.METER_VALUE_FIRST_DATE.toString()
        )
        intent.putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.COUNTERS.ordinal)
        intent.putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * No entity id is parsed, so this builder cannot throw on entityIdStr; like BILLS, all such
     * notifications share one PendingIntent.
     */
    private fun makeNewDocumentIntent(context: Context): Intent {
        val intent = Intent(context, StartActivity::class.java)
        intent.action = PushAttributes.Type.NEW_DOCUMENT.toString()
        intent.putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
        intent.putExtra(
            NotificationMessagingService.PUSH_TYPE,
            PushAttributes.Type.NEW_DOCUMENT.toString()
        )
        intent.putExtra(
            "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
            NavigationSections.DASHBOARD.ordinal
        )
        intent.putExtra(
            "MainActivity.TAB_NAVIGATION_EXTRA",
            547
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
}
