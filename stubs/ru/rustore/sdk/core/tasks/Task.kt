// Stand-in for RuStore core's ru.rustore.sdk.core.tasks.Task (not served): a result that arrives
// later; listeners run on the thread that completes the task, or at once if it is already done.
package ru.rustore.sdk.core.tasks

class Task<T> private constructor() {

    private var result: Result<T>? = null
    private val successListeners = mutableListOf<(T) -> Unit>()
    private val failureListeners = mutableListOf<(Throwable) -> Unit>()

    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        val done = synchronized(this) { result.also { if (it == null) successListeners += listener } }
        done?.onSuccess(listener)
        return this
    }

    fun addOnFailureListener(listener: (Throwable) -> Unit): Task<T> {
        val done = synchronized(this) { result.also { if (it == null) failureListeners += listener } }
        done?.onFailure(listener)
        return this
    }

    private fun complete(value: Result<T>) {
        val (onSuccess, onFailure) = synchronized(this) {
            check(result == null) { "Task is already completed" }
            result = value
            successListeners.toList() to failureListeners.toList()
        }
        value.onSuccess { v -> onSuccess.forEach { it(v) } }.onFailure { e -> onFailure.forEach { it(e) } }
    }

    class Resolution<T> internal constructor(private val task: Task<T>) {
        fun setTaskSuccessResult(value: T) = task.complete(Result.success(value))
        fun setTaskErrorResult(error: Throwable) = task.complete(Result.failure(error))
    }

    companion object {
        fun <T> create(): Pair<Task<T>, Resolution<T>> = Task<T>().let { it to Resolution(it) }
    }
}
