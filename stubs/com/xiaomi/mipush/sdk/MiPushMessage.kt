// Stand-in for the Xiaomi MiPush SDK's pushed message (not served by any registry): its title,
// content and extra key-value pairs.
package com.xiaomi.mipush.sdk

import java.io.Serializable

class MiPushMessage(val title: String?, val content: String, val extra: Map<String, String>) : Serializable
