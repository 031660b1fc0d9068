// Stand-in for the VK push client's com.vk.push.common.clientid.ClientIdCallback (not served): only
// a type in the push config.
package com.vk.push.common.clientid

interface ClientIdCallback
