// Stand-in for RuStore core's ru.rustore.sdk.core.tasks.TaskHelper (not served).
package ru.rustore.sdk.core.tasks

object TaskHelper {
    fun <T> forException(error: Throwable): Task<T> =
        Task.create<T>().also { it.second.setTaskErrorResult(error) }.first
}
