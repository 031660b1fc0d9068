// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.common.SdkConfigHolder and
// addQaInfo (not served): addQaInfo makes the config, with its test-mode (QA) flag, the one that
// the SDK's startup reads.
package ru.rustore.sdk.pushclient.common

import ru.rustore.sdk.pushclient.core.PushConfig

internal object SdkConfigHolder {
    @Volatile
    private var config: PushConfig? = null

    fun get(): PushConfig = checkNotNull(config) { "Push config is not set" }

    fun set(config: PushConfig) {
        this.config = config
    }
}

internal fun PushConfig.addQaInfo(): PushConfig = also { SdkConfigHolder.set(it) }
