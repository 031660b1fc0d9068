// Stand-in for the RuStore push SDK's click classes ru.rustore.sdk.pushclient.click (ClickAction,
// ClickValidator, ClickIdResolver; not served): an SDK notification's click carries its message id
// in the launch intent's extras.
package ru.rustore.sdk.pushclient.click

import android.os.Bundle

internal const val EXTRA_CLICK_MESSAGE_ID = "ru.rustore.sdk.pushclient.click_message_id"

internal data class ClickAction(val action: String)

internal object ClickValidator {
    operator fun invoke(extras: Bundle): Boolean = extras.containsKey(EXTRA_CLICK_MESSAGE_ID)
}

internal object ClickIdResolver {
    operator fun invoke(extras: Bundle): Int? = extras.getInt(EXTRA_CLICK_MESSAGE_ID).takeIf { it != 0 }
}
