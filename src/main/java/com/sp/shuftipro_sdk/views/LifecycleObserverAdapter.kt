/*
 * Lets a plain function act as a LiveData Observer, with equality and hash taken from the wrapped
 * function, so two wrappers of the same function instance count as one observer.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.Observer

class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LifecycleObserverAdapter<*>) return false
        return function == other.function
    }

    override fun hashCode() = function.hashCode()
}
