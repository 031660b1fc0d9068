// Stand-in for Huawei HMS Push's com.huawei.hms.push.RemoteMessage (HMS is not served): a pushed
// message whose data is a JSON object, with the title and body of its notification.
package com.huawei.hms.push

import org.json.JSONObject

class RemoteMessage(val data: String?, val notification: Notification?) {

    val dataOfMap: Map<String, String>
        get() = if (data.isNullOrEmpty()) emptyMap()
        else JSONObject(data).let { json -> json.keys().asSequence().associateWith { json.getString(it) } }

    class Notification(val title: String?, val body: String?)
}
