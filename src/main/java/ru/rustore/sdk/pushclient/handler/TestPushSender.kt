/*
 * Sends a test push only when a push token was obtained. A failed token result is logged and
 * returned as a failure. Otherwise the token and request go to the test push repository.
 */
package ru.rustore.sdk.pushclient.handler

import com.vk.push.common.Logger
import com.vk.push.core.test.SendTestPushResult
import ru.rustore.sdk.pushclient.repository.TestPushRepository
import ru.rustore.sdk.pushclient.testpush.TestPushRequest

internal class TestPushSender(
    private val testPushRepository: TestPushRepository,
    private val logger: Logger,
) {

    suspend fun sendTestPush(
        tokenResult: Result<String>,
        request: TestPushRequest
    ): Result<SendTestPushResult> {
        if (tokenResult.isFailure) {
            logger.warn(
                "Unable to send test push," +
                        " token is not exists. You need to get Push Token before use sendTestPush"
            )
            // The token error becomes the cause of a new Exception, so callers receive a wrapping
            // exception, not the original one.
            return Result.failure(Exception(tokenResult.exceptionOrNull()))
        }

        logger.info("Start send test push")

        // getOrThrow cannot throw here because failures returned above. The repository's Result is
        // returned unchanged.
        return testPushRepository
            .sendTestPush(tokenResult.getOrThrow(), request)
    }
}
