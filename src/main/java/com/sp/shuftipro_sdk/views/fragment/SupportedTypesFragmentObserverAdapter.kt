package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equal to any other adapter around the same function
internal class SupportedTypesFragmentObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Other observer classes count as equal too, as long as they are FunctionAdapters.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, so adapters that compare equal also share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(p0: Any?) = function.invoke(p0)
}
