// Stand-in for the VK push client's com.vk.push.common.HostInfoProvider (not served): only a type
// in the push config.
package com.vk.push.common

interface HostInfoProvider
