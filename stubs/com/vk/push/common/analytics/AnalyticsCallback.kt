// Stand-in for the VK push client's com.vk.push.common.analytics.AnalyticsCallback (not served).
package com.vk.push.common.analytics

fun interface AnalyticsCallback {
    fun onAnalyticsEvent(eventName: String, params: Map<String, String>?)
}
