// Stand-in for the VK push client's com.vk.push.core.test.SendTestPushResult (not served): the id of
// the test message that was handed on.
package com.vk.push.core.test

data class SendTestPushResult(val messageId: Int)
