package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function into a LiveData Observer: onChanged passes each value to the function,
 * and equals and hashCode use that function, so separate wrappers around one function count as the
 * same observer.
 */
internal class PersistentIDsFragmentObserver (private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
