/*
 * Adapts a Kotlin function into a LiveData Observer: each value goes straight to the wrapped
 * function, and equality and hashing follow that function, so two wrappers around the same
 * function compare equal.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class OcrFragmentObserver (private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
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
