/*
 * Wraps each observer so it fires only while a shared flag is up; setValue raises the flag and the
 * first delivery lowers it.
 */
package com.galtevik.ai.app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set or posted is delivered once, so an observer that
 * subscribes again (a new view after a config change) does not receive the old event.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The flag is shared by all observers, so with several only the first to run receives each
        // value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches at once; postValue also ends in setValue,
        // so posted values are marked too.
        pending.set(true)
        super.setValue(value)
    }
}
