// Stand-in for the Xiaomi MiPush SDK's push region (not served by any registry).
package com.xiaomi.channel.commonutils.android

enum class Region {
    Russia,
}
