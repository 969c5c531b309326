/*
 * Wraps a function so it can be registered as a LiveData Observer, passing each value it receives
 * to that function.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]. */
private class KybCountryObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?): Unit = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two wrappers around the same function are equal and share a hash code, since both use the
     * wrapped function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
}
