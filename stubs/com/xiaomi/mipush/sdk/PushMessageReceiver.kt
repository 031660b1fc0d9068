// Stand-in for the Xiaomi MiPush SDK's receiver base (not served by any registry): a broadcast
// carrying a MiPushMessage goes to onNotificationMessageArrived (MESSAGE_ARRIVED) or
// onReceivePassThroughMessage (RECEIVE_MESSAGE); one carrying a MiPushCommandMessage is a
// registration result.
package com.xiaomi.mipush.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class PushMessageReceiver : BroadcastReceiver() {

    open fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {}

    open fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {}

    open fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {}

    override fun onReceive(context: Context, intent: Intent) {
        when (val message = intent.getSerializableExtra(EXTRA_MESSAGE)) {
            is MiPushCommandMessage -> onReceiveRegisterResult(context, message)
            is MiPushMessage ->
                if (intent.action == ACTION_MESSAGE_ARRIVED) onNotificationMessageArrived(context, message)
                else onReceivePassThroughMessage(context, message)
        }
    }

    companion object {
        const val ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED"
        const val EXTRA_MESSAGE = "key_message"
    }
}
