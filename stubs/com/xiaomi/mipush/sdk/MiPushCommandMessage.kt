// Stand-in for the Xiaomi MiPush SDK's command result (not served by any registry), such as a
// registration's: the command's arguments (for a registration, the registration id first).
package com.xiaomi.mipush.sdk

import java.io.Serializable

class MiPushCommandMessage(val commandArguments: List<String>?) : Serializable
