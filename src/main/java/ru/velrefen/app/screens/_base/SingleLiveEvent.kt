/*
 * Sends each value set to its observers only once. A flag is raised in setValue and cleared by the
 * first wrapped observer that receives the value. A re-subscribing observer, such as after
 * rotation, finds the flag already down and gets nothing.
 */
package ru.velrefen.app.screens._base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each new value to observers once: a value already delivered is not
 * delivered again after a configuration change. With several observers only one receives it.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before dispatch, so the observers that super.setValue calls see it.
        // postValue also ends up in setValue on the main thread.
        pending.set(true)
        super.setValue(value)
    }
}
