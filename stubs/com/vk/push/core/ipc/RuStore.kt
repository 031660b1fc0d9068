// Stand-in for the VK push client's com.vk.push.core.ipc.RuStore (not served): the RuStore app as
// the default push host. Its key is not known here.
package com.vk.push.core.ipc

import com.vk.push.common.AppInfo

object RuStore {
    fun getAppInfo(): AppInfo = AppInfo("ru.vk.store", "")
}
