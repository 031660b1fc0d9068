// Stand-in for the VK push client's com.vk.push.common.AppInfo (not served): a push host app's
// package name and public key.
package com.vk.push.common

data class AppInfo(val packageName: String, val pubKey: String)
