// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.client.ArbiterInfoSource (not
// served): the verified push host that the client talks to.
package ru.rustore.sdk.pushclient.client

import com.vk.push.common.AppInfo

internal class ArbiterInfoSource(val host: AppInfo)
