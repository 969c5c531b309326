/*
 * Wraps a lambda as a LiveData Observer. Equality and hash follow the wrapped function, so two
 * wrappers around the same lambda instance compare equal.
 */
package com.sp.shuftipro_sdk.utilities

import androidx.lifecycle.Observer

internal class LiveDataObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LiveDataObserverWrapper && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
