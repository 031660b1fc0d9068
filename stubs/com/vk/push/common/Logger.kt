// Stand-in for the VK push client's com.vk.push.common.Logger (not served).
package com.vk.push.common

interface Logger {
    fun warn(message: String)
    fun info(message: String)
    fun createLogger(owner: Any): Logger
}
