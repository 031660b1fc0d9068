// Stand-in for the VK push client's com.vk.push.core.base.exception.HostIsNotMasterException (not
// served).
package com.vk.push.core.base.exception

class HostIsNotMasterException(message: String) : IllegalStateException(message)
