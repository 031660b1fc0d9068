// Stand-in for the VK push client's com.vk.push.common.ads.PushAdsProvider (not served): the app's
// optional ads provider, bound to the push client at startup.
package com.vk.push.common.ads

fun interface PushAdsProvider {
    fun bind(client: Any)
}
