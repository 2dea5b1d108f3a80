/*
 * A one-shot observation of LiveData, tied to a lifecycle owner.
 */
package com.galtevik.ai.app.utils.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Delivers the next value (or the current one, if set) to observer, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before the callback runs, so a value set from inside observer is not
            // delivered to it again.
            removeObserver(this)
            observer(value)
        }
    })
}
