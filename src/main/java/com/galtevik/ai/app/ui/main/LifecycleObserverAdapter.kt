/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two adapters around the same lambda instance count as one observer.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    // Observers are equal when they delegate to the same function.
    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that also implements FunctionAdapter, not only instances of this
        // class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
