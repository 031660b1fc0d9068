// Stand-in for the Xiaomi MiPush SDK client (not served by any registry): it records the region and
// the registration the app asks for; no push server is reached.
package com.xiaomi.mipush.sdk

import android.content.Context
import com.xiaomi.channel.commonutils.android.Region

object MiPushClient {
    var region: Region? = null
        private set
    var appId: String? = null
        private set
    var appKey: String? = null
        private set

    @JvmStatic
    fun setRegion(region: Region) {
        this.region = region
    }

    @JvmStatic
    fun registerPush(context: Context, appId: String?, appKey: String?) {
        this.appId = appId
        this.appKey = appKey
    }
}
