// Stand-in for RuStore core's ru.rustore.sdk.core.config.RuStoreInternalConfig (not served): the SDK
// type named in the internal config map ("type"), "kotlin" when none is given.
package ru.rustore.sdk.core.config

class RuStoreInternalConfig private constructor(val sdkType: SdkType) {

    class SdkType(val value: String)

    companion object {
        fun create(internalConfig: Map<String, Any>?): RuStoreInternalConfig =
            RuStoreInternalConfig(SdkType(internalConfig?.get("type") as? String ?: "kotlin"))
    }
}
